/*
 * Sends a new quantity for an existing cart line to the cart repository's fetchSearchResults.
 */
package app.productpage

import app.product.api.fetchSearchResults
import app.analytics.ScreenLocation
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState

class UpdateCartItemJob(
    private val repository: ProductDetailViewModel,
    private val product: ProductState,
    private val cartItem: CartItemEntity,
    private val quantity: Int,
    private val source: ScreenLocation
) {
    /**
     * The variation and selling plan come from the cart item, while the product id comes from the
     * product state, so both must describe the same product.
     */
    suspend fun updateCartItemQuantity() {
        val productId = product.id
        val variantId = cartItem.variationId
        val sellingPlanId = cartItem.sellingPlanId
        repository.cartRepository.fetchSearchResults(
            productId,
            variantId,
            quantity,
            sellingPlanId,
            source
        )

    }

}
