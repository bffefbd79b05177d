/*
 * Asks the page service to emit review cards for the product list, URL and id. The block forwards
 * collection to collectPageCoroutine.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

internal suspend fun CoroutineScope.sendProductEventCoroutine(
    viewModel: ProductDetailViewModel,
    productList: List<Product>,
    productState: ProductState,
) {
    try {
        viewModel.pageService.emitReviewCards(
            productList = productList,
            productUrl = productState.productUrl,
            productId = productState.id,
        ) {
            it.collectPageCoroutine(viewModel)
        }
    } catch (e: Exception) {
        // On any failure the modules that depend on reviews are hidden before logging, so the page
        // keeps no empty review sections.
        viewModel.hideReviewsRequiredModules(null)
        Timber.d(e)
    }
}
