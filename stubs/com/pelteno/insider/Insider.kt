/*
 * Stand-in for the Insider SDK (package renamed in the tree; no registry serves it): keeps the
 * partner key, the current user, the tagged events, page visits and reported exceptions, with no
 * network calls and no in-app messages. A session lasts while the app is in the foreground: when
 * it goes to the background its summary is stored (the "Insider" preferences,
 * stored_latest_session_data) and SessionPayloadJobService is scheduled to send it.
 */
package com.pelteno.insider

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class Insider private constructor() {

    var partnerName: String? = null
        private set

    var splashActivity: Class<out Activity>? = null
        private set

    private val currentUser = InsiderUser()

    /** Events built since start, oldest first: page visits, wishlist changes and tagged events. */
    val events: MutableList<InsiderEvent> = mutableListOf()

    val recommendationLogs: MutableList<Map<String, Any?>> = mutableListOf()

    val exceptions: MutableList<Throwable> = mutableListOf()

    fun init(application: Application, partnerName: String) {
        this.partnerName = partnerName
        E_2.b = partnerName
        if (sessionObserver == null) {
            sessionObserver = SessionObserver(application).also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
        }
    }

    private var sessionObserver: SessionObserver? = null

    /** Starts a session when the app comes to the foreground; stores it and schedules its send when it leaves. */
    private inner class SessionObserver(private val context: Context) : DefaultLifecycleObserver {
        private var sessionStart = 0L
        private var eventsAtStart = 0

        override fun onStart(owner: LifecycleOwner) {
            sessionStart = System.currentTimeMillis()
            eventsAtStart = events.size
        }

        override fun onStop(owner: LifecycleOwner) {
            val session = JSONObject()
                .put("partner_name", partnerName)
                .put("session_start", sessionStart)
                .put("session_end", System.currentTimeMillis())
                .put("event_count", events.size - eventsAtStart)
            u_2.c(context, "Insider").edit().putString("stored_latest_session_data", session.toString()).apply()
            SessionPayloadJobService.scheduleJob(context)
        }
    }

    fun setSplashActivity(activity: Class<out Activity>) {
        splashActivity = activity
    }

    fun getCurrentUser(): InsiderUser = currentUser

    fun putException(e: Throwable) {
        exceptions.add(e)
    }

    fun createNewProduct(
        productID: String,
        name: String,
        taxonomy: Array<String>,
        imageURL: String?,
        unitPrice: Double,
        currency: String?,
    ): InsiderProduct = InsiderProduct(productID, name, taxonomy, imageURL, unitPrice, currency)

    /** An event that is recorded once build() is called. */
    fun tagEvent(name: String): InsiderEvent = InsiderEvent(name, this)

    fun visitHomePage() {
        tagEvent("home_page_view").build()
    }

    fun visitListingPage(taxonomy: Array<String>) {
        tagEvent("listing_page_view").addParameterWithString("taxonomy", taxonomy.joinToString(",")).build()
    }

    fun visitProductDetailPage(product: InsiderProduct) {
        tagEvent("product_detail_page_view").addParameters(product.productSummary).build()
    }

    fun visitWishlistPage(products: Array<InsiderProduct>) {
        tagEvent("wishlist_page_view")
            .addParameterWithString("product_ids", products.joinToString(",") { it.productID })
            .build()
    }

    fun itemAddedToWishlist(product: InsiderProduct) {
        tagEvent("item_added_to_wishlist").addParameters(product.productSummary).build()
    }

    fun itemRemovedFromWishlist(productID: String) {
        tagEvent("item_removed_from_wishlist").addParameterWithString("product_id", productID).build()
    }

    fun signUpConfirmation() {
        tagEvent("sign_up_confirmation").build()
    }

    fun putRecommendationLog(log: Map<String, Any?>) {
        recommendationLogs.add(log)
    }

    /** Takes a push sent by Insider; the SDK's own notification display is not rebuilt. */
    fun handleFCMNotification(context: Context, remoteMessage: RemoteMessage) {
        tagEvent("push_received").addParameters(remoteMessage.data).build()
    }

    companion object {
        @JvmField
        val Instance: Insider = Insider()
    }
}
