/*
 * The product cell app.productcell2's ProductCellActionLambda (kind 1) restarts under this name:
 * app.product.cell3's renderProductCell (same parameters, callbacks wishlist, restock, basket).
 */
package cellrender

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Each of the eight arguments goes on by position, in the order declared here. The restock and
 * basket callbacks share the type (ProductState) -> Unit. Swapping them in either list would still
 * compile but would send each tap to the other handler.
 */
@Composable
fun renderProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = app.product.cell3.renderProductCell(
    modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)
