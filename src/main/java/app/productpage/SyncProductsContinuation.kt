/*
 * Hands the page's modules to the page service, which loads their category modules, logging and swallowing any
 * exception at debug level.
 */
package app.productpage

import app.productlist.ProductListAction
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber
import com.dorravex.model.config.ModuleConfig

suspend fun ProductDetailViewModel.syncProducts(data: List<ModuleConfig>) {
    try {
        pageService.emitCategoryModules(data, ProductListAction(this))

    } catch (e: Exception) {
        Timber.d(e)
    }
}
