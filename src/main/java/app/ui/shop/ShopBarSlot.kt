/*
 * Slots of the shop's navigation bar (RowScope content: scope, Composer, flags), the bar that
 * ShopNavigationContent kind 2 draws for every bar type but the search bar. Kind 3 is the leading
 * slot (the button linker and the shop theme), kind 4 the title slot (the shop theme and the
 * screen's state).
 */
package app.ui.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.bridge.NavigationTitle
import app.compose.screens.composeIn
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.shop.ShopTheme
import linking.ButtonLinker

class ShopBarSlot(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> {
                // The leading slot adds nothing to the theme's leading options (drawn by the bar
                // with the same linker); its presence gives the title the theme's left padding.
                @Suppress("UNUSED_VARIABLE") val linker = first as ButtonLinker
                @Suppress("UNUSED_VARIABLE") val shopTheme = second as ThemeStyle
            }
            else -> {
                val shopTheme = (first as ThemeStyle).theme as ShopTheme?
                @Suppress("UNUSED_VARIABLE") val state = second as State<*>
                composeIn(composer as Composer) { NavigationTitle(shopTheme?.navigationBarTheme?.title) }
            }
        }
        return Unit
    }
}
