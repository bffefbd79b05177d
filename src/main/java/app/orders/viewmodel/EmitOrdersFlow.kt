/*
 * Emits one page-data snapshot of raw orders into a given collector unchanged, with no mapping.
 */
package app.orders.viewmodel

import androidx.paging.PagingData
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.FlowCollector

internal class EmitOrdersFlow(
    private val pagingData: PagingData<Order>,
) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<Order>>) = collector.emit(pagingData)
}
