/*
 * Calls the wishlist repository's fetchAndStore for a product, using cart as the tracking source.
 */
package app.basket

import com.dorravex.model.shared.product.ProductState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore

internal class SelectDefaultVariation(
    private val viewModel: BasketViewModel,
    private val product: ProductState
) {

    suspend operator fun invoke() {
        // The variation id is the first variation's id, or null when the product has no
        // variations.
        viewModel.wishlistRepository.fetchAndStore(
            location = ScreenLocation(TrackingSource.CART),
            productId = product.id,
            variantId = product.variations.firstOrNull()?.id
        )
    }
}
