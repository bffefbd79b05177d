/*
 * Loads products for the items through the owner's pageService, which reports each product id and
 * result to a ProductStateCollector2. Any Exception is logged at debug level and swallowed, so the
 * caller never sees the failure.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductListLoader(
    private val owner: ProductDetailViewModel,
    private val items: List<*>,
    private val productState: ProductState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val f = ProductStateCollector2(owner, productState)
            owner.pageService.loadProducts(items, f)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
