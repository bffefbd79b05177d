/*
 * Emits an ApiSuccess wrapping a checkout response whose first field is null and whose only user
 * error is "InvalidBasket".
 */
package app.checkout.flow2

import app.api.ApiSuccess
import com.dorravex.model.api.order.CheckoutUserError
import com.dorravex.model.api.order.CreateCheckoutResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.InvalidBasketCheckoutCoroutine() {
    emit(ApiSuccess(CreateCheckoutResponse(null, listOf(CheckoutUserError("InvalidBasket")))))
}
