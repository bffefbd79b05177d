/*
 * Passes the product to the wishlist repository's fetchAndStore with shop tracking; variantId is
 * the first variation's id, or null when there are none.
 */
package app.shop

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

suspend fun ShopViewModel.selectProduct(product: ProductState) {
    wishlistRepository.fetchAndStore(
        location = ScreenLocation(TrackingSource.SHOP),
        productId = product.id,
        variantId = product.variations.firstOrNull()?.id
    )
}
