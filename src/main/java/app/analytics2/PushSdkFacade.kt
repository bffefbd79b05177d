/*
 * Handles MoEngage push work: recognising MoEngage payloads, passing payloads on, registering the
 * device token, and building a product property set. isMoEngagePush and registerPushToken do
 * nothing while apiKey is empty, but handlePushPayload and buildProductProperties do not check it.
 * Shared helper instances are created on first use with a check, a lock on the class and a second
 * check. Callers that race therefore end up sharing one instance stored in the static field.
 */
package app.analytics2

import android.app.Application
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
            val pushHelper = qb.a_2.b ?: synchronized(qb.a_2::class.java) {
                val instance = qb.a_2.b ?: qb.a_2(0)
                qb.a_2.b = instance
                instance
            }
            try {
                // The match is exact and case-sensitive: push_from=moengage returns true, while
                // push_from=MoEngage or a missing key returns false.
                if (data.containsKey("push_from") && "moengage" == data["push_from"]) {
                    return true
                }
            } catch (e: Throwable) {
                nb.b_2.q(1, e, null, oa.b_2(pushHelper, 4), 4)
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
    ): F5.l {
        val properties = F5.l(8, false)
        val product = item.product
        val price = item.price
        properties.g(product.id, "product_id")
        properties.g(product.productName, "product_name")
        val variation = item.variation
        properties.g(variation?.name, "item_variant")
        properties.g(currency, "currency")
        // Quantity is always reported as 1, whatever the item holds.
        properties.g(1, "quantity")
        // DOWN truncates toward zero, so 19.999 becomes 19.99 and -1.237 becomes -1.23; both price
        // keys get the same truncated value.
        val roundingMode = RoundingMode.DOWN
        properties.g(price.setScale(2, roundingMode).toDouble(), "global_currency_price")
        properties.g(shippingCountry, "shipping_country")
        properties.g(variation?.id, "variation_id")
        properties.g(price.setScale(2, roundingMode).toDouble(), "variation_price")
        properties.g(sellingPlanId, "selling_plan_id")
        return properties
    }

    /** Hands a received push payload to MoEngage. */
    fun handlePushPayload(application: Application, data: Map<String, String>) {
        if (nb.b_2.b == null) {
            synchronized(nb.b_2::class.java) {
                if (nb.b_2.b == null) {
                    nb.b_2.b = nb.b_2(0)
                }
            }
        }
        val firebaseHelper = nb.b_2.b as nb.b_2
        val applicationContext = application.applicationContext
        // Any Exception thrown while getting the handler or passing the data is caught here and
        // does not reach the caller.
        try {
            val pushHandler = rb.m.b ?: synchronized(rb.m::class.java) {
                val instance = rb.m.b ?: rb.m(0)
                rb.m.b = instance
                instance
            }
            pushHandler.v(applicationContext, data)
        } catch (e: Exception) {
            nb.b_2.q(1, e, null, nb.a_2(firebaseHelper, 0), 4)
        }
    }

    /** Registers the push token with MoEngage; logs and returns when no SDK instance exists. */
    fun registerPushToken(application: Application, token: String) {
        if (apiKey.length == 0) {
            return
        }
        if (nb.b_2.b == null) {
            synchronized(nb.b_2::class.java) {
                if (nb.b_2.b == null) {
                    nb.b_2.b = nb.b_2(0)
                }
            }
        }
        val firebaseHelper = nb.b_2.b as nb.b_2
        val applicationContext = application.applicationContext
        val sdkInstance = ha.l.c
        // With ha.l.c still null, this call returns without registering the token; registration
        // needs a later call once it is set.
        if (sdkInstance == null) {
            nb.b_2.q(0, null, null, nb.a_2(firebaseHelper, 1), 7)
            return
        }
        val pushHandler = ob.e_2.a(sdkInstance)
        // The token is handed on together with the application context and the source label App.
        pushHandler.a.e.Y(G4.i_2(applicationContext, pushHandler, token, "App", 4))
    }
}
