/*
 * WishlistButton in the call form of ComposeHelpers.ProductWishlistRow, which holds the Composer:
 * the $default bit 8 leaves the icon size at the button's default. The animate flag is not read
 * (the button draws the current wishlist state without an animation).
 */
package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object WishlistButtonCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, productState: ProductState, animate: Boolean, iconSize: Int,
        theme: ProductCellTheme?, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val size = if ((defaults and 8) != 0) 24 else iconSize
        val content: @Composable () -> Unit = {
            WishlistButton(modifier ?: Modifier, productState, size, theme, onClick as (ProductState) -> Unit)
        }
        // A composable lambda compiles to a Function2 of the Composer and the change flags.
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
