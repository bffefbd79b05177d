/*
 * Calls the cart repository's fetchVariation for this product and its first variation, tagged with
 * the caller's screen location.
 */
package app.productpage

import app.product.api.fetchVariation
import app.analytics.ScreenLocation
import com.dorravex.model.shared.product.ProductState

class RefreshVariantJob(
    private val repository: ProductDetailViewModel,
    private val product: ProductState,
    private val source: ScreenLocation
) {

    suspend fun refreshRecentlyAddedVariant() {
        val productId = product.id
        // firstOrNull gives null for a product with no variations, and that null is passed on
        // unchanged.
        val variantId = product.variations.firstOrNull()
        repository.cartRepository.fetchVariation(
            productId,
            variantId,
            1,
            null,
            null,
            null,
            source
        )

    }

}
