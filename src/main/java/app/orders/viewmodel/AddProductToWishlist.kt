/*
 * Adds one product to the wishlist through the view model's wishlist repository, with the order
 * screen as the tracking location.
 */
package app.orders.viewmodel

import com.dorravex.model.shared.product.ProductState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore

internal class AddProductToWishlist(
    private val viewModel: OrdersViewModel,
    private val product: ProductState,
) {
    suspend operator fun invoke() {
        val productId = product.id
        // Only the first variation is sent, and a product with no variations passes a null variant
        // id.
        val variationId = product.variations.firstOrNull()?.id
        viewModel.wishlistRepository.fetchAndStore(
            location =
                ScreenLocation(
                    screen = TrackingSource.ORDER,
                ),
            productId = productId,
            variantId = variationId,
        )
    }
}
