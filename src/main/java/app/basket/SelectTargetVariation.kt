/*
 * Asks the cart repository to fetch one chosen variation of a product, with quantity 1, the given
 * attributes and the cart tracking source.
 */
package app.basket

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import app.analytics.TrackingSource
import app.analytics.ScreenLocation

internal class SelectTargetVariation(
    private val viewModel: CartViewModel,
    private val product: ProductState,
    private val attributes: List<ProductVariationState>,
    private val targetVariationId: String
) {

    suspend operator fun invoke() {
        // If no variation id equals targetVariationId, first throws NoSuchElementException and
        // fetchVariation is never called.
        viewModel.cartRepository.fetchVariation(
            productId = product.id,
            variation = product.variations.first { it.id == targetVariationId },
            quantity = 1,
            attributes = attributes,
            source = TrackingSource(ScreenLocation.CART)
        )
    }
}
