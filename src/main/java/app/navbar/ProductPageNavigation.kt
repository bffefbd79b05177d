/*
 * The product page's top bar pieces: the themed navigation bar (the app's navigation bar layout
 * with a leading icon, trailing actions and a title, its configured links going to the button
 * linker) and the back arrow shown when the bar configures no leading items.
 */
package app.navbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.screens.navigationBarLayout
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import linking.ButtonLinker

/** A back arrow in the colour of the page's back button theme (black without one). */
@Composable
fun NavigationBackButton(theme: ProductPageThemeConfig?, onBackPressed: () -> Unit) {
    IconButton(onClick = onBackPressed) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = Color(parseColorOrDefault(-16777216, theme?.backButton?.textStyle?.textColor)),
        )
    }
}

/**
 * Draws [theme]'s navigation bar; without a [navigationIcon] the leading slot holds the bar's own
 * configured items.
 */
@Composable
fun ThemedNavigationBar(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    title: @Composable () -> Unit = {},
) {
    navigationBarLayout(
        modifier = modifier,
        theme = theme,
        actions = buttonLinker,
        leadingContent = navigationIcon?.let { icon -> { icon() } },
        trailingContent = { actions() },
        mainContent = { title() },
    )
}
