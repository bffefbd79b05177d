/*
 * Creates a checkout from the current basket items and passes every result the service emits to
 * handleCheckoutResultCoroutine.
 */
package app.basket

import app.config.InfoConfigProvider
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BasketViewModel.startCheckoutCoroutine() {
    val basketState = basketStateFlow.value

    // vennConfig must implement InfoConfigProvider or the cast throws; collectLatest cancels
    // handling of an earlier result when a newer one arrives.
    checkoutService.createCheckout(
        basket = basketState.cartItems,
        infoConfig = (vennConfig as InfoConfigProvider).getInfoConfig(),
        checkoutType = checkoutType,
        discountCodes = cartRepository.discountCodes,
    ).collectLatest { result ->
        handleCheckoutResultCoroutine(result)
    }
}
