/*
 * Sends custom images and the updated product to the page service's image grids, logging rather
 * than propagating any exception.
 */
package app.productpage

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

suspend fun ProductDetailViewModel.syncProductState(images: List<ModuleConfig>, newProduct: ProductState) {
    try {
        pageService.emitCustomImageGrids(images, newProduct, SyncProductStateAction(this))

    } catch (e: Exception) {
        Timber.d(e)
    }
}
