/*
 * Adds a product to the wishlist repository and tags the request with the lookbook location.
 */
package app.product.detail

import app.analytics.TrackingSource
import app.analytics.ScreenLocation
import com.dorravex.model.shared.product.ProductState

internal class AddToLookbookAction(
    private val viewModel: ProductRecommendationsViewModel,
    private val product: ProductState,
) {
    suspend fun run() {
        // The first variation is used, or null if the product has no variations.
        viewModel.wishlistRepository.fetchAndStore(
            trackingSource = ScreenLocation(TrackingSource.LOOKBOOK),
            productId = product.id,
            variationId = product.variations.firstOrNull()?.id
        )
    }
}
