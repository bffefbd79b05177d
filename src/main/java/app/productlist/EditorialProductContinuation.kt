/*
 * The product-list card's product action that app.bundle.ActionDispatcher kind 12 runs on the IO
 * dispatcher: the product goes to the wishlist repository's fetchAndStore with product-list
 * tracking, its first variation's id as the variant (as ShopViewModel.selectProduct does for the
 * shop). That this is the wishlist action and not the basket is our reading; the original block is
 * not in the tree.
 */
package app.productlist

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.repository.fetchAndStore
import com.dorravex.model.shared.product.ProductState

suspend fun EditorialViewModel.selectProduct(product: ProductState) {
    wishlistRepository.fetchAndStore(
        location = ScreenLocation(TrackingSource.PLP),
        productId = product.id,
        variantId = product.variations.firstOrNull()?.id
    )
}
