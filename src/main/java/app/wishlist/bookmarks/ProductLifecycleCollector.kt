/*
 * Keeps a product's wishlist data refreshed: while the fragment is started, it asks the fragment's
 * repository to fetch and store that product, tagged as wishlist.
 */
package app.wishlist.bookmarks

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorravex.model.shared.product.ProductState

class ProductLifecycleCollector(
    private val fragment: BookmarksFragment,
    private val product: ProductState,
) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val repository = fragment.wishlistRepository
            // Null when the product has no variations.
            val variationId = product.variations.firstOrNull()?.id
            repository.fetchAndStore(ScreenLocation(TrackingSource.WISHLIST), product.id, variationId)
        }
    }
}
