/*
 * Composition local holding the shop theme of the screen being drawn. The shop scaffold provides
 * it; lists and menus below read their list and cell styling from it.
 */
package app.ui.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.shop.ShopTheme

val ThemeLocal: ProvidableCompositionLocal<ShopTheme> =
    staticCompositionLocalOf { error("ThemeLocal has no ShopTheme provided") }
