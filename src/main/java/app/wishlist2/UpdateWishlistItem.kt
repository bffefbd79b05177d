/*
 * Wraps one wishlist store call for a single product variation, run in a suspend invoke through
 * the view model's repository.
 */
package app.wishlist2

import app.repository.fetchAndStore
import app.analytics.ScreenLocation

internal class UpdateWishlistItem(
    private val viewModel: WishlistViewModel,
    private val source: ScreenLocation,
    private val productId: String,
    private val variationId: String,
) {
    suspend operator fun invoke() {
        viewModel.wishlistRepository.fetchAndStore(source, productId, variationId)
    }
}
