/*
 * Asks the page service to emit review cards for the product list, URL and id. The block forwards
 * collection to collectPageCoroutine.
 */
package app.productpage

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

internal suspend fun CoroutineScope.sendProductEventCoroutine(
    viewModel: ProductDetailViewModel,
    productList: List<ModuleConfig>,
    productState: ProductState,
) {
    try {
        viewModel.pageService.emitReviewCards(
            modules = productList,
            handle = productState.productUrl,
            categoryHandle = productState.id,
        ) {
            it.collectPageCoroutine(viewModel)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On any failure the modules that depend on reviews are hidden before logging, so the page
        // keeps no empty review sections.
        viewModel.hideReviewsRequiredModules(null)
        Timber.d(e)
    }
}
