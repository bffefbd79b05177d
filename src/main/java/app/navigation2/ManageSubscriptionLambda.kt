/*
 * Reads the stored customer, fetches their recharge subscription, and opens the returned portal
 * URL in a web view. The web view opens only when a response exists and reports success. A missing
 * customer or a null customer id skips the request, so nothing opens.
 */
package app.navigation2

import app.customer.PreferencesStorage
import app.links.openWebView
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse

suspend fun manageSubscription(router: LinkHandler) {
    val prefs = router.tracking as PreferencesStorage
    val response: RechargeSubscriptionResponse? =
        prefs.getCustomer()?.let { customer ->
            val api = router.endpoints
            val customerId = customer.id
            if (customerId == null) return@let null
            api.getRechargeSubscription(customerId)
        }
    if (response != null && response.success) {
        router.router.openWebView(
            webUrl = response.data.portalUrl,
            titleOverride = "Manage Subscription",
            doNotGoToChrome = true,
        )
    }
}
