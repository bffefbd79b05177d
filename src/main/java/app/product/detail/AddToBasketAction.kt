/*
 * Adds a product to the cart through the cart repository and tags the request with the lookbook
 * location.
 */
package app.product.detail

import app.analytics.TrackingSource
import app.product.api.fetchSearchResults
import app.analytics.ScreenLocation
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState

internal class AddToBasketAction(
    private val viewModel: ProductRecommendationsViewModel,
    private val product: ProductState,
    private val cartItem: CartItemEntity,
    private val quantity: Int,
) {
    /**
     * The product id comes from the product state, while the variation and selling plan come from
     * the cart item, and the quantity is passed as given.
     */
    suspend fun run() {
        viewModel.cartRepository.fetchSearchResults(
            productId = product.id,
            variantId = cartItem.variationId,
            quantity = quantity,
            sellingPlanId = cartItem.sellingPlanId,
            location = ScreenLocation(TrackingSource.LOOKBOOK)
        )
    }
}
