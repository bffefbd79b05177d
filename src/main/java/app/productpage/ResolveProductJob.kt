/*
 * Resolves a product stream, by handle first and by id otherwise, and passes each emission to a
 * SyncProductCollector.
 */
package app.productpage

import app.analytics.ScreenLocation
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.collectLatest

class ResolveProductJob(
    private val handle: String?,
    private val repository: ProductDetailViewModel,
    private val productId: String?,
    private val source: ScreenLocation
) {
    suspend fun resolveProduct() {
        // With neither handle nor id set, flow stays null and the call returns without fetching.
        val flow = when {
            handle != null -> repository.productDetailsRepository.fetchProductByHandle(handle)
            productId != null -> repository.productDetailsRepository.fetchProductById(productId)
            else -> null
        }
        flow?.let { it.collectLatest(SyncProductCollector(repository, source, null) as suspend (Product?) -> Unit) }
    }

}
