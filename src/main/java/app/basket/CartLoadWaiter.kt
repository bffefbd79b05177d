/*
 * Suspends until the cart repository's refresh returns, then resets payment state to IDLE.
 */
package app.basket

import app.basket2.PaymentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class CartLoadWaiter(private val viewModel: BasketViewModel) {

    suspend fun await(scope: CoroutineScope) {
        viewModel.cartRepository.getCartRequestFlow().collect()
        viewModel.basketStateFlow.update { it.copy(paymentState = PaymentState.IDLE) }
    }
}
