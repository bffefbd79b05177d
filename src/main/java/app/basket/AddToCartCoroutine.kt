/*
 * Asks wishlistRepository to fetch and store a product for the cart screen, sending only its first
 * variation id, or null when it has no variations.
 */
package app.basket

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

internal suspend fun BasketViewModel.addToCartCoroutine(product: ProductState) {
    wishlistRepository.fetchAndStore(
        location = ScreenLocation(screen = TrackingSource.CART),
        productId = product.id,
        variantId = product.variations.firstOrNull()?.id
    )
}
