/*
 * Fetches a product by key straight from the cloud source and passes each emission to
 * ObserveDataCollector.
 */
package app.productpage

import kotlinx.coroutines.flow.collectLatest

class FetchProductJob(private val repository: ProductDetailViewModel, private val key: String) {
    suspend fun fetchProductFromCloud() {
        val result = repository.pageService.productDetailsRepository.cloudSource.fetchProduct(key)
        result.collectLatest(ObserveDataCollector(repository))
    }
}
