/*
 * Immutable snapshot of the wishlist screen: a loading flag, an optional paged items flow, upsell
 * entries, a basket count and a one-shot cart event. toString prints it under the label ViewState.
 */
package app.wishlist2

import androidx.paging.PagingData
import app.base.AbstractBase as CartEvent
import com.dorravex.model.shared.product.ProductState
import app.action.SingleUseHolder
import kotlinx.coroutines.flow.Flow

data class WishlistViewState(
    val isLoading: Boolean,
    val items: Flow<PagingData<ProductState>>?,
    val upsell: List<Any?>,
    val basketTotalCount: Int,
    val cartResult: SingleUseHolder<CartEvent>?

) {
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, items=$items, upsell=$upsell, basketTotalCount=$basketTotalCount, cartResult=$cartResult)"
}
