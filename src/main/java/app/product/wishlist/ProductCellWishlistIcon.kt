/*
 * The wishlist heart of a product cell: the WishlistButton drawn for the wishlist state the cell
 * was given, handing the product's id to the cell's wishlist callback.
 */
package app.product.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

object ProductCellWishlistIcon {

    /** The heart shows [isInWishlist] rather than the state stored on the product. */
    @Composable
    fun wishlistIcon(
        modifier: Modifier = Modifier,
        productState: ProductState,
        isInWishlist: Boolean,
        productCellTheme: ProductCellTheme?,
        onAddToWishlistClicked: (String) -> Unit,
    ) {
        WishlistButton(
            modifier = modifier,
            productState = productState.copy(isInWishlist = isInWishlist),
            theme = productCellTheme,
            onClick = { onAddToWishlistClicked(it.id) },
        )
    }
}
