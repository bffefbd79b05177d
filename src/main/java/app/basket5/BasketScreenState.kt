/*
 * The basket/wishlist screen's pieces under the names app.bundle.BundleContentLambda (kind 4, the
 * screen's navigation bar) reads them by: the screen state (ViewState, its selected tab), the
 * navigation bar theme of a tab and the empty slot the bar gets when it draws its own back button.
 * The basket and the wishlist tab both use the config's navigation bar theme (the basket theme has
 * no bar theme of its own; our reading), and the empty slot draws nothing.
 */
package app.basket5

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.config.VennConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme

typealias BasketScreenState = ViewState

/** The navigation bar theme of tab [index] (0 basket, 1 wishlist). */
@Suppress("UNUSED_PARAMETER")
fun navigationBarTheme(config: VennConfig, index: Int): NavigationBarTheme? = config.themeConfig.navigationBar

object BasketNavigationSlots {
    /** A navigation bar slot (RowScope content) that draws nothing. */
    val emptyLeading: ComposableLambda =
        composableLambdaInstance(-1189472304, false, { _: Any?, _: Any?, _: Any? -> Unit } as Function3<Any?, Any?, Any?, Unit>)
}
