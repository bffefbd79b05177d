/*
 * The callback gets (true, portalUrl) on success and false with a message otherwise, always with
 * null as its third argument.
 */
package app.account

import app.customer.PreferencesStorage
import kotlin.coroutines.cancellation.CancellationException

/**
 * PortalUrlLambda
 *
 * Purpose: Fetches the current customer's recharge subscription portal URL and passes the result to the callback.
 */
class PortalUrlLambda(
    private val viewModel: AccountViewModel,
    private val callback: (Boolean, String?, Any?) -> Unit
) {

    suspend operator fun invoke() {
        try {
            val customer = (viewModel.sharedPreferences as PreferencesStorage).getCustomer()

            // With no stored customer or id, response stays null, so the failure branch passes a
            // null message.
            val response = customer?.id?.let { customerId ->
                viewModel.apiEndpoint.getRechargeSubscription(customerId)
            }

            if (response?.success == true) {
                callback(true, response.data.portalUrl, null)
            } else {
                callback(false, response?.error, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any other exception from storage or the endpoint goes to the callback as a failure instead
            // of propagating to the caller.
            callback(false, "Something went wrong", null)
        }
    }
}
