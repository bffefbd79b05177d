/*
 * The themed navigation bar of the web view screen and its pieces, over the app's navigation bar
 * layout: the bar's configured links go to onAction (their payload), a Back link to onBack; the
 * back arrow and the title take the colour and label style of the screen theme's bar title, and
 * the placeholder keeps the title centred opposite the back arrow.
 */
package app.navbar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.navigationBarLayout
import app.ui.components.NavigationBarBackButton as BackArrowButton
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductListThemeNavigationBar
import labels.LabelWithDefaults

/** The bar of [theme]; a tap on the title area (no link) does nothing. */
@Composable
fun VennNavigationBar(
    theme: NavigationBarTheme?,
    onAction: (String) -> Unit,
    onBack: () -> Unit,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
) {
    navigationBarLayout(
        theme = theme,
        onClick = { link ->
            if (link?.type == LinkConfigType.Back) onBack() else if (link != null) onAction(link.payload.orEmpty())
        },
        leadingContent = leading?.let { content -> { content() } },
        trailingContent = trailing?.let { content -> { content() } },
        mainContent = { title() },
    )
}

/**
 * The product list's back arrow (in the colour of the bar's title, black without one) for the bar
 * title of [theme].
 */
@Composable
fun NavigationBarBackButton(theme: LoginAccountTheme?, onBackClicked: () -> Unit) {
    BackArrowButton(
        ProductListTheme(navigationBar = ProductListThemeNavigationBar(title = theme?.navigationBar?.title)),
        onBackClicked,
    )
}

/** Empty space the size of the back arrow's button. */
@Composable
fun NavigationBarPlaceholder() {
    Spacer(Modifier.size(48.dp))
}

/** [text] in the label style of the bar's title. */
@Composable
fun NavigationBarTitle(text: String, theme: LoginAccountTheme?) {
    LabelWithDefaults(text = text, theme = theme?.navigationBar?.title)
}
