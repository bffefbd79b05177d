/*
 * Forwards the customer id and screen-named events to Tenjin when a Tenjin API key is set; when
 * apiKey is null or empty, both methods do nothing.
 */
package app.analytics2

import android.content.Context
import com.tenjin.android.TenjinSDK
import com.dorravex.model.config.Customer

object TenjinTracker {

    @JvmField
    var apiKey: String? = null

    fun setCustomerUserId(
        context: Context,
        customer: Customer,
    ) {
        val key = apiKey
        if (!key.isNullOrEmpty()) {
            TenjinSDK.getInstance(context, apiKey).setCustomerUserId(customer.id)
        }
    }

    fun trackEvent(
        context: Context,
        eventName: AnalyticsScreen,
    ) {
        val key = apiKey
        if (!key.isNullOrEmpty()) {
            // The event is named by the screen's name property.
            TenjinSDK.getInstance(context, apiKey).eventWithName(eventName.name)
        }
    }

    /** A new account: Tenjin gets its customer id and the SIGNED_UP event. */
    fun trackSignedUp(context: Context, customer: Customer) {
        setCustomerUserId(context, customer)
        trackEvent(context, AnalyticsScreen.SIGNED_UP)
    }

    fun trackScreen(context: Context, eventName: AnalyticsScreen) = trackEvent(context, eventName)
}
