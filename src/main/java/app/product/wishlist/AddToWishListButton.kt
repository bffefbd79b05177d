/*
 * The product tile's wishlist heart (WishlistButton at the modifier's size); taps hand the
 * product on while [enabled] is set.
 */
package app.product.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun AddToWishListButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    enabled: Boolean,
    productCellTheme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    WishlistButton(modifier = modifier, productState = state, theme = productCellTheme, onClick = { if (enabled) onAddToWishlistClicked(it) })
}
