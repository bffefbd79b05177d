/*
 * The product cell app.productcell2's ProductCellActionLambda (kind 3) restarts under this name:
 * ui.productcell's ProductCell, the standard cell (restock area, name, price, actions; same
 * parameters, callbacks wishlist, basket, restock). Which cell the name stood for is read from the
 * name and the parameters (a guess).
 */
package standardcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) = ui.productcell.ProductCell(
    modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
)
