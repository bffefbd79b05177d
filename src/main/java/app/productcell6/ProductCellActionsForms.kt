/*
 * The form productcell2's ProductCellContent calls ProductCellActions in: no screen origin and no
 * quantity picker, all callbacks taking the product. It draws the actions row of the cell
 * (app.product.cell9.ActionRow: quick add and wishlist heart, each when the options enable it);
 * as in app.product.image.ProductCellActions, the restock callback is not reached from this row.
 */
package app.productcell6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell9.ActionRow
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    ActionRow(
        modifier = modifier,
        state = state,
        options = options,
        enabled = true,
        theme = theme,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = onAddToBasketClicked,
    )
}
