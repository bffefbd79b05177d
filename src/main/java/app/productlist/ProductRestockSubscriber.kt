/*
 * Asks the wishlist repository to fetch and store the product, passing the first variation's id
 * (null when there are no variations) and the list-screen location.
 */
package app.productlist

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

class ProductRestockSubscriber(
    val viewModel: EditorialViewModel,
    val product: ProductState,
) {
    suspend fun run() {
        val wishlistRepository = viewModel.wishlistRepository
        val itemId = product.id
        val original = product.variations.firstOrNull()
        wishlistRepository.fetchAndStore(ScreenLocation(TrackingSource.PLP), itemId, original?.id)
    }
}
