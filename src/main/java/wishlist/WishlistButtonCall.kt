/*
 * The wishlist heart of a product cell's text column (WishlistButton) under the call form the
 * cells use: the product and the callback that gets it when tapped.
 */
package wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun wishlistButton(
    modifier: Modifier = Modifier,
    productData: ProductState,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    WishlistButton(modifier = modifier, productState = productData, theme = theme, onClick = onAddToWishlistClicked)
}
