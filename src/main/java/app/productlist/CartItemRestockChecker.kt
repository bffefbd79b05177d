/*
 * Calls productApi.fetchSearchResults for the product, using the cart item's variation and selling
 * plan ids and the given quantity.
 */
package app.productlist

import app.product.api.fetchSearchResults
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState

class CartItemRestockChecker(
    val viewModel: EditorialViewModel,
    val product: ProductState,
    val cartItem: CartItemEntity,
    val quantity: Int,
) {
    suspend fun run() {
        val productApi = viewModel.cartRepository
        val id = product.id
        val variationId = cartItem.variationId
        val sellingPlanId = cartItem.sellingPlanId
        val screenLocation = ScreenLocation(TrackingSource.PLP)
        // Nothing is read from the result, so run finishes as soon as the call returns.
        productApi.fetchSearchResults(
            id,
            variationId,
            quantity,
            sellingPlanId,
            screenLocation,
        )
    }
}
