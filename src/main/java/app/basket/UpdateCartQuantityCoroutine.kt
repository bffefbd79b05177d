/*
 * Changes a cart line's quantity through the cart repository and, on success, mirrors the change
 * into basketStateFlow so the basket list matches the returned cart item.
 */
package app.basket

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.product.api.fetchSearchResults
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update

internal suspend fun BasketViewModel.updateCartQuantityCoroutine(product: ProductState, quantity: Int,
                                                                 detailsEnabled: Boolean) {

    // The variation and selling plan come from the product's cartInfo, so the request targets the
    // exact line already in the cart.
    val cartResponse = cartRepository.fetchSearchResults(
        productId = product.id,
        variantId = product.cartInfo?.variationId ?: "",
        sellingPlanId = product.cartInfo?.sellingPlanId,
        quantity = quantity,
        location = ScreenLocation(screen = TrackingSource.CART)
    )

    if (cartResponse is AddToCartSuccess) {
        basketStateFlow.update { flags ->
            val current = flags.cartItems.toMutableList()
            // Lines are matched on both product id and variation id, so two variations of one
            // product stay separate cart lines.
            val index =
                current.indexOfFirst { it.id == product.id && it.cartInfo?.variationId == product.cartInfo?.variationId }
            if (index < 0) return@update flags

            // For example, quantity 0 removes the matched line, while quantity 3 replaces it in
            // place with a state rebuilt from the returned cartItem, keeping its position in the
            // list.
            if (quantity < 1) {
                current.removeAt(index)
            } else {
                val productState = productStateMapper.createProductState(
                    product = product.product!!,
                    isSelected = detailsEnabled,
                    priceLineItem = cartResponse.cartItem,
                    screenOrigin = ScreenOrigin.CART
                )

                current[index] = productState
            }

            flags.copy(cartItems = current)
        }
    }
}
