/*
 * Asks the cart repository to fetch one chosen variation of a product, with quantity 1, the given
 * attributes and the cart tracking source.
 */
package app.basket

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.api.cart.CartAttributeItem
import app.analytics.TrackingSource
import app.analytics.ScreenLocation
import app.product.api.fetchVariation

internal class SelectTargetVariation(
    private val viewModel: BasketViewModel,
    private val product: ProductState,
    private val attributes: List<CartAttributeItem>,
    private val targetVariationId: String
) {

    suspend operator fun invoke() {
        // If no variation id equals targetVariationId, first throws NoSuchElementException and
        // fetchVariation is never called.
        viewModel.cartRepository.fetchVariation(
            productId = product.id,
            selectedVariation = product.variations.first { it.id == targetVariationId },
            variationCountPair = 1,
            attributes = attributes,
            screenLocation = ScreenLocation(TrackingSource.CART)
        )
    }
}
