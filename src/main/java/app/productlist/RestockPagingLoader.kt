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
import app.sort.PageParams as ProductSourceFactory
import app.wishlist.WishlistRepository
import androidx.paging.PagingData
import kotlinx.coroutines.flow.map
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.transformLatest

class RestockPagingLoader(
    val viewModel: EditorialViewModel,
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
            .transformLatest<PagingData<Product>, Any?> { pagingData ->
                // Each wishlist change re-emits the current page data with the wishlist flags
                (viewModel.wishlistRepository as WishlistRepository).wishlistItemsFlow
                    .map { ids -> HashMap(ids.associateWith { true }) }
                    .collect(RestockFlowHandler(this, pagingData, viewModel, 0))
            }
            .collect { viewModel.pagedState.value = it as PagingData<Any> }
    }
}
