/*
 * Sends one cart addition through the view model's cart repository, taking the product id from the
 * product state and the variant and selling plan from an existing cart item.
 */
package app.orders.viewmodel

import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.product.api.fetchSearchResults

internal class AddItemToCart(
    private val viewModel: OrdersViewModel,
    private val product: ProductState,
    private val cartItem: CartItemEntity,
    private val quantity: Int,
) {
    suspend operator fun invoke() {
        // The quantity is passed as given, and the order screen is recorded as the tracking
        // location.
        viewModel.cartRepository.fetchSearchResults(
            productId = product.id,
            variantId = cartItem.variationId,
            quantity = quantity,
            sellingPlanId = cartItem.sellingPlanId,
            location =
                ScreenLocation(
                    screen = TrackingSource.ORDER,
                ),
        )
    }
}
