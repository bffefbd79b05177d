/*
 * Stores the product id and its first variation's id through the wishlist repository, always
 * tagged with TrackingSource.PDP rather than a location from the caller.
 */
package app.productpage

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

class TrackProductViewJob(
    private val repository: ProductDetailViewModel,
    private val product: ProductState
) {
    suspend fun trackProductView() {
        val productId = product.id
        // Null when the product has no variations.
        val variationId = product.variations.firstOrNull()?.id
        val screenLocation = ScreenLocation(TrackingSource.PDP)
        repository.wishlistRepository.fetchAndStore(screenLocation, productId, variationId)
    }

}
