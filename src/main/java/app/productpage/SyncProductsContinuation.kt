/*
 * Pushes product states to the page service as category modules, logging and swallowing any
 * exception at debug level.
 */
package app.productpage

import app.productlist.ProductListAction
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

suspend fun ProductDetailViewModel.syncProducts(data: List<ProductState>) {
    try {
        pageService.emitCategoryModules(data, ProductListAction(this))

    } catch (e: Exception) {
        Timber.d(e)
    }
}
