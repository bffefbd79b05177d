/*
 * Requests a product's first variation with quantity 1 through productApi, tagged as happening on
 * the HOME screen. A product with no variations passes null.
 */
package app.home

import app.product.api.fetchVariation
import com.dorravex.model.shared.product.ProductState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartResult

suspend fun trackProductEvent(viewModel: HomeViewModel, productState: ProductState): AddToCartResult {
    return viewModel.cartRepository.fetchVariation(
        productId = productState.id,
        selectedVariation = productState.variations.firstOrNull(),
        variationCountPair = 1,
        screenLocation = ScreenLocation(
            screen = TrackingSource.HOME
        )
    )
}
