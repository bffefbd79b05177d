/*
 * The wishlist heart of productcell.compose's grid cell: the product's heart at the given icon size
 * (app.product.wishlist.WishlistButton); a tap reaches the cell's caller as
 * ProductCellEvent.WishlistClicked with the product.
 */
package productcell.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import productcell.compose.ProductCellEvent

@Composable
fun WishListButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    size: Int,
    theme: ProductCellTheme?,
    onAction: (ProductCellEvent) -> Unit,
) {
    WishlistButton(modifier, state, size, theme) { onAction(ProductCellEvent.WishlistClicked(it)) }
}
