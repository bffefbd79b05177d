/*
 * Requests product recommendations for the list and the current product, rendered through a
 * ThemedSlotRenderer built from the view model and 10.
 */
package app.productpage

import kotlinx.coroutines.CoroutineScope
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import labels.ThemedSlotRenderer
import timber.log.Timber

/**
 * Failures are only logged at debug level, which this suppression acknowledges, so recommendations
 * are simply absent on error.
 */
@Suppress("SwallowedException")
internal suspend fun CoroutineScope.productImpressionCoroutine(
    viewModel: ProductDetailViewModel,
    productList: List<ModuleConfig>,
    productState: ProductState,
) {
    try {
        viewModel.pageService.emitProductRecommendations(
            productList,
            productState.product,
            ThemedSlotRenderer(viewModel, 10)::invoke,
        )
    } catch (e: Exception) {
        Timber.d(e)
    }
}
