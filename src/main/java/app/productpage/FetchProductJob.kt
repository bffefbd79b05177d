/*
 * Fetches a product by key straight from the cloud source and passes each emission to
 * ObserveDataCollector.
 */
package app.productpage

import app.api.ApiResult
import app.api.ext.toFlowWrapper
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.collectLatest

class FetchProductJob(private val repository: ProductDetailViewModel, private val key: String) {
    suspend fun fetchProductFromCloud() {
        val result = repository.productDetailsRepository.cloudSource.fetchProduct(key).toFlowWrapper()
        result.collectLatest(ObserveDataCollector(repository, null) as suspend (ApiResult<Product>) -> Unit)
    }
}
