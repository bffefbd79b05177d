/*
 * Calls FetchRepository.fetchAndStore with the cart repository, tagging the call as happening on
 * the HOME screen. The variation id is the first variation's id, or null when the product has
 * none.
 */
package app.home

import com.dorravex.model.shared.product.ProductState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.FetchRepository
import app.repository.fetchAndStore

suspend fun trackProductView(viewModel: HomeViewModel, productState: ProductState) {
    viewModel.wishlistRepository.fetchAndStore(
        location = ScreenLocation(
            screen = TrackingSource.HOME,
        ),
        productId = productState.id,
        variantId = productState.variations.firstOrNull()?.id
    )
}
