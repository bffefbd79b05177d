/*
 * The header of the product card (product.cell's ProductCard and ProductCellContent), in the
 * compiled call form those callers use (the $changed flags first, the modifier last): the product
 * image with the wishlist heart when the options enable it, through cells.ProductCellContent as
 * app.productcell2's ProductCellImagePart draws it. The card has no basket callback, so the image's
 * basket button is left off.
 */
package header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import cells.ProductCellContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object ProductHeaders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProductHeader(
        changed: Int,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<*, *>,
        composer: Composer,
        modifier: Modifier,
    ) = composeIn(composer) {
        ProductCellContent(
            modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin,
            onAddToWishlistClicked as (ProductState) -> Unit, {},
        )
    }
}
