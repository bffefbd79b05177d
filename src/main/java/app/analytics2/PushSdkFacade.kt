/*
 * Handles MoEngage push work: recognising MoEngage payloads, passing payloads on, registering the
 * device token, and building a product property set. isMoEngagePush and registerPushToken do
 * nothing while apiKey is empty, but handlePushPayload and buildProductProperties do not check it.
 * Shared helper instances are created on first use with a check, a lock on the class and a second
 * check. Callers that race therefore end up sharing one instance stored in the static field.
 */
package app.analytics2

import android.app.Application
import core.internal.SdkInstanceManager
import firebase.MoEFireBaseHelper
import firebase.PushLogMessage
import firebase.TokenRegistrationHandler
import logging.Logger
import moeproperties.EventProperties
import pushbase.MoEPushHelper
import pushbase.PushHelper
import java.math.RoundingMode

object PushSdkFacade {

    @JvmField
    var apiKey: String = ""

    /**
     * Whether the push payload was sent by MoEngage; always false while no key is set.
     */
    fun isMoEngagePush(data: Map<String, String>): Boolean {
        if (apiKey.length != 0) {
            // Created before the try so that the catch block can pass it along with the error.
            val pushHelper = MoEPushHelper.instance ?: synchronized(MoEPushHelper::class.java) {
                val instance = MoEPushHelper.instance ?: MoEPushHelper()
                MoEPushHelper.instance = instance
                instance
            }
            try {
                // The match is exact and case-sensitive: push_from=moengage returns true, while
                // push_from=MoEngage or a missing key returns false.
                if (data.containsKey("push_from") && "moengage" == data["push_from"]) {
                    return true
                }
            } catch (e: Throwable) {
                Logger.print(1, e, message = { "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : " })
                return false
            }
        }
        return false
    }

    /** Builds product properties for [item]; prices are rounded down to two decimals. */
    fun buildProductProperties(
        item: ProductAnalyticItem,
        currency: String? = null,
        shippingCountry: String? = null,
        sellingPlanId: String? = null,
    ): EventProperties {
        val properties = EventProperties(8, false)
        val product = item.product
        val price = item.price
        properties.addProperty(product.id, "product_id")
        properties.addProperty(product.productName, "product_name")
        val variation = item.variation
        properties.addProperty(variation?.name, "item_variant")
        properties.addProperty(currency, "currency")
        // Quantity is always reported as 1, whatever the item holds.
        properties.addProperty(1, "quantity")
        // DOWN truncates toward zero, so 19.999 becomes 19.99 and -1.237 becomes -1.23; both price
        // keys get the same truncated value.
        val roundingMode = RoundingMode.DOWN
        properties.addProperty(price.setScale(2, roundingMode).toDouble(), "global_currency_price")
        properties.addProperty(shippingCountry, "shipping_country")
        properties.addProperty(variation?.id, "variation_id")
        properties.addProperty(price.setScale(2, roundingMode).toDouble(), "variation_price")
        properties.addProperty(sellingPlanId, "selling_plan_id")
        return properties
    }

    /** Hands a received push payload to MoEngage. */
    fun handlePushPayload(application: Application, data: Map<String, String>) {
        if (MoEFireBaseHelper.instance == null) {
            synchronized(MoEFireBaseHelper::class.java) {
                if (MoEFireBaseHelper.instance == null) {
                    MoEFireBaseHelper.instance = MoEFireBaseHelper()
                }
            }
        }
        val firebaseHelper = MoEFireBaseHelper.instance as MoEFireBaseHelper
        val applicationContext = application.applicationContext
        // Any Exception thrown while getting the handler or passing the data is caught here and
        // does not reach the caller.
        try {
            val pushHandler = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                val instance = PushHelper.instance ?: PushHelper()
                PushHelper.instance = instance
                instance
            }
            pushHandler.handlePushPayload(applicationContext, data)
        } catch (e: Exception) {
            Logger.print(1, e, message = PushLogMessage(firebaseHelper, 0))
        }
    }

    /** Registers the push token with MoEngage; logs and returns when no SDK instance exists. */
    fun registerPushToken(application: Application, token: String) {
        if (apiKey.length == 0) {
            return
        }
        if (MoEFireBaseHelper.instance == null) {
            synchronized(MoEFireBaseHelper::class.java) {
                if (MoEFireBaseHelper.instance == null) {
                    MoEFireBaseHelper.instance = MoEFireBaseHelper()
                }
            }
        }
        val firebaseHelper = MoEFireBaseHelper.instance as MoEFireBaseHelper
        val applicationContext = application.applicationContext
        val sdkInstance = SdkInstanceManager.defaultInstance
        // With no default instance yet, this call returns without registering the token; registration
        // needs a later call once it is set.
        if (sdkInstance == null) {
            Logger.print(message = PushLogMessage(firebaseHelper, 1))
            return
        }
        val pushHandler = TokenRegistrationHandler.forInstance(sdkInstance)
        // The token is handed on together with the application context and the source label App.
        pushHandler.processToken(applicationContext, token, "App")
    }

    /** The MoEngage app id, the same value as apiKey. */
    var appId: String
        get() = apiKey
        set(value) { apiKey = value }
}
