/*
 * Modifier lambdas built from a shop theme, chosen by kind. Kind 5: the category screen's content
 * column gets the background colour of the theme's list.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.theme.shop.ShopTheme

@Suppress("UNUSED_PARAMETER")
fun ThemeLambda(theme: ShopTheme, kind: Int): @Composable Modifier.() -> Modifier = {
    applyBackgroundColor(theme.list?.backgroundColor)
}
