/*
 * `eh.a_2`: R8's name for the wishlist's Einstein-style empty state; `a` =
 * wishlist.WishlistComposables.showEmptyState(theme, buttonLinker, onContinueShoppingClicked), run in
 * the decompiled caller's composer (AppHelpers.wishlistScreen).
 */
package eh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.wishlist.WishlistTheme
import wishlist.WishlistComposables

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(theme: WishlistTheme?, buttonLinker: Function1<*, *>, onContinueShoppingClicked: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            WishlistComposables.showEmptyState(theme, buttonLinker as (String) -> Unit, onContinueShoppingClicked as () -> Unit)
        }
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
