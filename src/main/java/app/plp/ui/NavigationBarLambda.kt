package app.plp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.LabelWithDefaults

/** Top bar title: the theme's title text, or "Search" when it has none. */
internal fun navigationBarTitle(theme: NavigationBarTheme): @Composable RowScope.() -> Unit = {
    LabelWithDefaults(
        text = theme.title?.text ?: "Search",
        theme = theme.title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/** Padding for a conditional modifier: the theme's left padding (16 by default) at the start, 16 at the end. */
internal fun navigationBarHorizontalPadding(theme: NavigationBarTheme?): @Composable Modifier.() -> Modifier = {
    padding(start = (theme?.padding?.left ?: 16).dp, end = 16.dp)
}
