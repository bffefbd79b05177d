/*
 * Fetches a product by handle and passes each emission, together with the onResult callback, to
 * ProductStateCollector.
 */
package app.productpage

import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.collectLatest

class FetchAndApplyJob(
    private val repository: ProductDetailViewModel,
    private val key: String,
    private val onResult: (Any?) -> Unit
) {
    suspend fun fetchAndApply() {
        val result = repository.productDetailsRepository.fetchProductByHandle(key)
        // Suspends until the stream completes.
        result.collectLatest(ProductStateCollector(repository, onResult, null) as suspend (Product?) -> Unit)
    }

}
