/*
 * The actions row of the product card (productCard in app/product/cell8): the add-to-basket control
 * at the start and the wishlist heart at the end, each shown when the cell's options enable it
 * (app.product.cell9.ActionRow). Out-of-stock products reach the restock callback through the card's
 * own notify-me label, so this row does not call it.
 */
package app.product.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell9.ActionRow
import com.dorravex.model.shared.ScreenOrigin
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
    origin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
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
