/*
 * Stand-in for the Exponea (Bloomreach) Android SDK (no registry serves it): keeps the
 * configuration, the identified customer, the push token and the tracked events, with no network
 * calls and no notifications of its own.
 */
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList

object Exponea {

    /** One tracked event: its type, properties and timestamp in seconds (null = now). */
    class TrackedEvent(val eventType: String?, val properties: PropertiesList, val timestamp: Double?)

    var configuration: ExponeaConfiguration? = null
        private set

    val isInitialized: Boolean get() = configuration != null

    var customerIds: CustomerIds = CustomerIds()
        private set

    var customerProperties: PropertiesList = PropertiesList(emptyMap())
        private set

    var pushToken: String? = null
        private set

    val events: MutableList<TrackedEvent> = mutableListOf()

    /** Push payloads received while automatic push handling is on. */
    val receivedPushes: MutableList<Map<String, String>> = mutableListOf()

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        if (!isInitialized) return
        this.customerIds = customerIds
        customerProperties = properties
    }

    fun trackEvent(properties: PropertiesList, timestamp: Double?, eventType: String?) {
        if (!isInitialized) return
        events.add(TrackedEvent(eventType, properties, timestamp))
    }

    /** Takes a push payload; only payloads marked as Exponea's (`source` = "xnpe_platform") count. */
    fun handleRemoteMessage(
        applicationContext: Context,
        messageData: Map<String, String>?,
        manager: NotificationManager,
        showNotification: Boolean = true,
    ): Boolean {
        val config = configuration ?: return false
        if (messageData == null || messageData["source"] != "xnpe_platform") return false
        if (config.automaticPushNotification) receivedPushes.add(messageData)
        return true
    }

    fun handleNewToken(context: Context, token: String) {
        pushToken = token
    }
}
