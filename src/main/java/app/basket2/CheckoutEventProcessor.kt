/*
 * Reacts to checkout sheet lifecycle callbacks by updating the basket view model. Cancel and
 * failure launch a reset of checkout state, and cancel and completion rewrite the post-checkout
 * flags. Completion also records the purchase, and failure calls onFailure. The flags are
 * rewritten with compare-and-set loops, so each callback changes only its own field and keeps the
 * other.
 */
package app.basket2

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.basket.BasketViewModel
import app.basket.CheckoutStateResetter
import app.basket.PostCheckoutState

import app.base.AbstractBase
import app.base.GoToCheckout

import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

import app.basket.extractCheckoutId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutEventProcessor(
    context: Context,
    val viewModel: BasketViewModel,
    val checkoutDetails: AbstractBase,
    val onFailure : () -> Unit
) : DefaultCheckoutEventProcessor(context) {


    override fun onCheckoutCanceled() {
        viewModel.viewModelScope.launch(
            block = CheckoutStateResetter(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        // The loop retries until no other write lands between reading and setting the flags,
        // keeping checkoutSuccessful while marking checkoutClosed true.
        val flags = viewModel.flagsStateFlow
        do {
            val current = flags.value
            val updated = PostCheckoutState(
                current.checkoutSuccessful,
                true
            )
        } while (!flags.compareAndSet(current, updated))
    }

    override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
        // checkoutDetails must be a GoToCheckout here, or the cast throws before the purchase is
        // tracked.
        val checkoutId =
            (checkoutDetails as GoToCheckout).checkoutUrl.extractCheckoutId()
        val orderId = checkoutCompletedEvent.orderDetails.id
        viewModel.trackPurchase(checkoutId, orderId)
        // Same retry loop, setting checkoutSuccessful true and keeping the current checkoutClosed.
        val flags = viewModel.flagsStateFlow
        do {
            val current = flags.value
            val updated = PostCheckoutState(
                true,
                current.checkoutClosed
            )
        } while (!flags.compareAndSet(current, updated))
    }

    override fun onCheckoutFailed(error: CheckoutException) {
        viewModel.viewModelScope.launch(
            block = CheckoutStateResetter(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        // Failure leaves the flags unchanged. The reset is only launched, not awaited, before
        // onFailure runs.
        onFailure.invoke()
    }

}
