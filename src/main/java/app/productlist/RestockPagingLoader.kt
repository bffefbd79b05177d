/*
 * Builds a paged product flow and sends each PagingData through the view model's transform into a
 * collector; launch suspends for as long as that flow keeps emitting.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.app.ProductPagingSource
import app.collectors.PagingDataCollector
import app.source.ProductSourceFactory
import kotlinx.coroutines.flow.transformLatest

class RestockPagingLoader(
    val viewModel: ProductListViewModel,
    val sourceFactory: ProductSourceFactory,
) {
    suspend fun launch() {
        // Each page holds 10 items, the first load included, and a further load starts when 4
        // items remain before the edge.
        val config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 4,
            initialLoadSize = 10,
        )
        val pagingFlow = Pager(config) { ProductPagingSource(sourceFactory) }.flow
        // transformLatest cancels a running transform when newer paging data arrives.
        pagingFlow.cachedIn(viewModel.viewModelScope)
            .transformLatest(ProductPagingTransform(null, viewModel, 0))
            .collect(PagingDataCollector(viewModel, 1))
    }
}
