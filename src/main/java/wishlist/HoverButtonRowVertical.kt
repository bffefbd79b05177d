/*
 * The buttons a product cell lays over its title, stacked vertically: the wishlist heart
 * (WishlistButton), whose tap hands the product's id on.
 */
package wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun HoverButtonRowVertical(
    modifier: Modifier = Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (productId: Int) -> Unit,
) {
    Column(modifier = modifier) {
        WishlistButton(productState = productState, theme = theme, onClick = { onAddToWishlistClicked(it.id.toIntOrNull() ?: 0) })
    }
}
