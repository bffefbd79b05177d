/*
 * Waits for a checkout to finish by calling pollCheckoutStatus until it reports completion, then
 * records a purchase if the view model's orderCompleted flag is set.
 */
package app.basket

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun BasketViewModel.pollCheckoutStatusCoroutine(checkoutId: String, checkoutUrlSuffix: String?, orderId: String?) {
    try {
        var completed = pollCheckoutStatus(checkoutId)

        // Check again every 3 seconds until the checkout is reported as completed
        while (!completed) {
            delay(3000)
            completed = pollCheckoutStatus(checkoutId)
        }

        if (orderCompleted) {
            trackPurchase(checkoutUrlSuffix, orderId)
        }

    } catch (e: Exception) {
        Timber.e(e)
    }
}
