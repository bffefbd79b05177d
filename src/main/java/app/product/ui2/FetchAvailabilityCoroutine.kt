/*
 * Requests wishlist availability for a product and its first variation id, tagged with
 * TrackingSource.PLP. The variation id is null when the product has no variations.
 */
package app.product.ui2

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore as fetchAvailability
import com.dorravex.model.shared.product.ProductState

internal suspend fun fetchAvailabilityCoroutine(viewModel: ProductPageViewModel, product: ProductState) {
    viewModel.wishlistRepository.fetchAvailability(ScreenLocation(TrackingSource.PLP), product.id, product.variations.firstOrNull()?.id)
}
