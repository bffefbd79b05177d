/*
 * Holds the orders screen state: the loading flag, a flow of order-state pages, the selected order
 * and the cancellation result.
 */
package app.orders.viewmodel

import androidx.paging.PagingData
import com.dorravex.model.shared.OrderState
import kotlinx.coroutines.flow.Flow

data class ViewState (
    val isLoading: Boolean,
    val ordersPagingState: Flow<PagingData<OrderState>>?,
    val selectedOrderState: OrderState?,
    val cancelOrderSuccess: Boolean = false,
    val cancelOrderMessage: String?
)
