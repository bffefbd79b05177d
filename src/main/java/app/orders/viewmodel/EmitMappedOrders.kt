/*
 * Wraps one page-data snapshot so a flow builder can emit it with each order converted through the
 * view model's mapOrderToState.
 */
package app.orders.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.dorravex.model.api.order.Order
import com.dorravex.model.shared.OrderState
import kotlinx.coroutines.flow.FlowCollector

// Emits the page data with every order turned into an order state.
internal class EmitMappedOrders(
    private val pagingData: PagingData<Order>,
    private val viewModel: OrdersViewModel,
) {
    /**
     * Emits exactly one value, so the built flow completes after it.
     */
    suspend operator fun invoke(collector: FlowCollector<PagingData<OrderState>>) {
        collector.emit(
            pagingData.map { viewModel.mapOrderToState(it) },
        )
    }
}
