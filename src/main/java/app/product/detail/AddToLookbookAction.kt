/*
 * Adds a product to the wishlist repository and tags the request with the lookbook location.
 */
package app.product.detail

import app.analytics.TrackingSource
import app.analytics.ScreenLocation
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

internal class AddToLookbookAction(
    private val viewModel: ProductRecommendationsViewModel,
    private val product: ProductState,
) {
    suspend fun run() {
        // The first variation is used, or null if the product has no variations.
        viewModel.wishlistRepository.fetchAndStore(
            location = ScreenLocation(TrackingSource.LOOKBOOK),
            productId = product.id,
            variantId = product.variations.firstOrNull()?.id
        )
    }
}
