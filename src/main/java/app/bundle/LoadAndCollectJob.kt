/*
 * Fetches the named page and passes the result to k with a ProductLaunchCoroutine built on this
 * view model.
 */
package app.bundle

import kotlinx.coroutines.flow.collectLatest
import com.dorravex.model.api.product.Product

suspend fun ProductDetailViewModel.loadAndCollectJob(pageName: String) {
    productDetailsRepository.fetchProduct(pageName).collectLatest(ProductLaunchCoroutine(this@loadAndCollectJob, null) as suspend (Result<Product?>) -> Unit)
}
