/*
 * Turns a create-checkout API result into basket and flag updates. A success emits a single-use
 * navigation event to the checkout URL and resets the checkout flags. For Liquid checkouts it then
 * either polls the checkout's status in the background or, when no success payload came back,
 * retries invalid basket items and signals a failed checkout. A non-success result returns the
 * payment state to idle.
 */
package app.basket

import androidx.lifecycle.viewModelScope
import app.action.SingleUseHolder
import app.api.ApiResult
import app.api.ApiSuccess
import app.base.GoToCheckout
import app.basket2.PaymentState
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun BasketViewModel.handleCheckoutResultCoroutine(result: ApiResult<CreateCheckoutResponse?>) {
    if (result is ApiSuccess) {
        // An ApiSuccess with a null value leaves all state untouched.
        result.value?.let { value ->
            val webUrl = value.success?.webUrl?.let { buildCheckoutUrl(it) }.orEmpty()

            if (value.success != null) {
                basketStateFlow.update {
                    it.copy(checkoutUrl = SingleUseHolder(GoToCheckout(webUrl)))
                }
            }

            flagsStateFlow.update {
                PostCheckoutState(false, false)
            }

            when (checkoutType) {
                CheckoutType.Liquid -> {
                    Timber.i("Checkout response: $value")

                    if (value.success != null) {
                        // Polling runs in viewModelScope, so this function returns without waiting
                        // and the poll outlives the caller's collection; orderId reuses the same
                        // success id as checkoutId.
                        value.success?.id?.let { checkoutId ->
                            viewModelScope.launch {
                                pollCheckoutStatusCoroutine(
                                    checkoutId = checkoutId,
                                    checkoutUrlSuffix = value.success?.webUrl?.extractCheckoutId(),
                                    orderId = value.success!!.id
                                )
                            }
                        }
                    } else {
                        val invalidBasketError =
                            value.userErrors.filter { it.userErrorType == "InvalidBasket" }

                        if (invalidBasketError.isNotEmpty()) {
                            invalidBasketError.forEach {
                                // Each invalid item is retried in its own IO coroutine, and
                                // checkoutFailed is emitted without waiting for those retries.
                                viewModelScope.launch(Dispatchers.IO) {
                                    retryInvalidBasketItemCoroutine(it)
                                }
                            }
                        }

                        basketStateFlow.update {
                            it.copy(liquidCheckoutError = SingleUseHolder(Unit))
                        }
                    }
                }

                else -> {}
            }
        }
    } else {
        basketStateFlow.update {
            it.copy(paymentState = PaymentState.IDLE)
        }
    }
}
