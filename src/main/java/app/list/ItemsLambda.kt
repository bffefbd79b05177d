/*
 * The basket's plain line list (app.basket3.BasketContentLambda, basket mode without a
 * BasketListCell style; built there with kind 20): one product cell per basket line, in basket
 * order. A tap on the cell hands the line to onItemClick, the cell's wishlist button hands it to
 * onWishlist (with no second value). Written from that caller only: how the original drew a line is
 * not known; the app's product cell (renderProductCell, cart image preference) is taken (a guess).
 */
package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.basket.ViewState
import app.productcell4.renderProductCell
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ItemsLambda(
    private val state: ViewState,
    private val onItemClick: Function1<*, *>,
    private val onWishlist: Function2<*, *, *>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val onClick = onItemClick as (Any?) -> Any?
        val onWishlistClicked = onWishlist as (Any?, Any?) -> Any?
        scope.items(state.cartItems) { product ->
            renderProductCell(
                Modifier.fillMaxWidth().clickable { onClick(product) },
                product,
                ProductCellOptions(isAddToWishlistEnabled = true),
                null,
                ScreenOrigin.CART,
                { onWishlistClicked(it, null) },
                {},
            )
        }
    }
}
