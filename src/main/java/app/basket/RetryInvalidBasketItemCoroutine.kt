/*
 * Adds the product named by an invalid-basket checkout error to the cart again, with quantity one.
 */
package app.basket

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.utils.toVariationState
import com.dorravex.model.api.order.CheckoutUserError

internal suspend fun BasketViewModel.retryInvalidBasketItemCoroutine(it: CheckoutUserError) {
    val product = productDetailsRepository.getProduct(it.invalidBasketItemProductId!!)

    // If the product can't be loaded, nothing is added; if no variation matches the error's
    // variation id, addToCart receives a null variation.
    if (product != null) {
        cartRepository.addToCart(
            productId = it.invalidBasketItemProductId!!,
            variationState = product.variations.find { variation -> variation.variationId == it.invalidBasketItemVariationId }
                ?.let { variation -> variation.toVariationState() },
            quantity = 1,
            screenLocation = ScreenLocation(screen = TrackingSource.CART)
        )
    }
}
