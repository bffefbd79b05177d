/*
 * Has the owner's pageService load carousels for the items and product state, along with a new
 * AuxData wrapping the owner on each invocation. Any Exception is logged at debug level instead of
 * propagating.
 */
package app.productpage

import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class ProductListRefresher(
    private val owner: ProductDetailViewModel,
    private val items: List<*>,
    private val productState: ProductState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            owner.pageService.loadCarousels(items, productState, AuxData(owner))
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
