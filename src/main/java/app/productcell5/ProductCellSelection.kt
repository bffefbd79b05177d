/*
 * A product cell as app.product.ProductCellRenderer (kind 5) restarts it, among its sibling cells
 * of the same parameter list. Which cell R8 merged here is not known: it is drawn as productcell4's
 * renderProductCell (image, corner tags, wishlist, details, prices) (guess).
 */
@file:JvmName("ProductCellSelection")

package app.productcell5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun select(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    app.productcell4.renderProductCell(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked)
}
