/*
 * Stand-in for the Checkout Sheet Kit event processor (no registry serves the kit): receives the
 * completion, cancel and failure of a presented checkout. Cancel and failure do nothing unless
 * overridden.
 */
package com.shopify.checkoutsheetkit

import android.content.Context
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

abstract class DefaultCheckoutEventProcessor(val context: Context) {

    abstract fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent)

    open fun onCheckoutCanceled() {
    }

    open fun onCheckoutFailed(error: CheckoutException) {
    }
}
