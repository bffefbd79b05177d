/*
 * The wishlist heart of a product cell's action row: taps hand the cell's product on while the
 * cell is enabled.
 */
package wishlist

import androidx.compose.runtime.Composable
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductCellWishlist(
    state: ProductState,
    enabled: Boolean,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (state: ProductState) -> Unit,
) {
    WishlistButton(productState = state, theme = theme, onClick = { if (enabled) onAddToWishlistClicked(it) })
}
