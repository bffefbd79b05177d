/*
 * Drives the app's push handling, its background workers and its geofence alerts against the
 * backend server on port 8080, through the same service, pending intents and WorkManager jobs the
 * system would use. Each test starts the backend, then resets Firebase and WorkManager for its own
 * app before anything reaches them. Posted notifications are read back from Robolectric's shadow
 * of the NotificationManager, whose list keeps every notification posted so far.
 */
package com.dorravex.android

import android.app.NotificationManager
import android.os.Bundle
import android.os.Parcel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.dorravex.android.main.MainActivity
import com.dorravex.android.notifications.MessagingService
import com.google.android.gms.location.Geofence
import com.google.firebase.messaging.RemoteMessage
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push, background and system jobs, through the app's own receivers, service and workers. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PushTest {
    private val host = AppHost()
    /**
     * A getter, so each read takes the shadow of the current app's NotificationManager rather than
     * one captured when the test object was built.
     */
    private val notifications get() = shadowOf(host.app.getSystemService(NotificationManager::class.java))

    @Before
    fun start() {
        // The backend must be listening before the app makes its first request, and freshProcess
        // must run before anything touches Firebase or WorkManager.
        BackendServer.start(8080)
        host.freshProcess()
        host.drawFrames()
    }

    @After
    fun stop() = BackendServer.stop()

    /**
     * Builds a message as Firebase would deliver it: the app's own pushType and deeplink keys only
     * when given, then notification keys with the title and a body of the title plus " body", e.g.
     * "Summer sale body".
     */
    private fun push(type: String?, title: String, deeplink: String? = null) = RemoteMessage(Bundle().apply {
        if (type != null) putString("pushType", type)
        if (deeplink != null) putString("deeplink", deeplink)
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", "$title body")
    })

    /** Each push type is shown (none while notifications are off); tapping one opens its link (a blog category). */
    @Test
    fun pushMessagesShowAndOpenTheirLink() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val expected = mapOf(
            "ORDER_SHIPPED_NOTIFICATION" to ("Your order has shipped" to "opened_order_shipped_push_notification"),
            "CAMPAIGN_NOTIFICATION" to ("Summer sale" to "opened_campaign_push_notification"),
            "RESTOCK_NOTIFICATION" to ("Back in stock" to "opened_restock_push_notification"),
            "ABANDONED_BASKET_NOTIFICATION" to ("Still thinking?" to "opened_abandoned_basket_push_notification"),
            null to ("News" to "opened_push_notification"),
        )
        for ((type, shown) in expected) {
            // The order-shipped push is sent with the title "Shipped" yet must show "Your order
            // has shipped", so that type's shown title comes from the app; every other type here
            // shows the title it was sent with.
            service.onMessageReceived(push(type, if (type == "ORDER_SHIPPED_NOTIFICATION") "Shipped" else shown.first, "dorravex://open/basket"))
            // Each pass posts one notification, so the last one in the list is the one this
            // message produced.
            val notification = notifications.allNotifications.last()
            assertEquals(shown.first, shadowOf(notification).contentTitle)
            // The analytics event rides in the tap's intent, one name per push type, and a message
            // with no type gets the generic opened_push_notification.
            assertEquals(shown.second, shadowOf(notification.contentIntent).savedIntent.getStringExtra("ANALYTICS_EVENT_EXTRA"))
        }

        host.graph.sharedPreferencesFileProvider.get().edit().putBoolean("notifications", false).commit()
        // Clears earlier notifications so the emptiness check below sees only what the muted push
        // posts.
        host.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        service.onMessageReceived(push("CAMPAIGN_NOTIFICATION", "Muted"))
        assertTrue(notifications.allNotifications.isEmpty())

        // A tap on a shown push starts the app on its link.
        host.graph.sharedPreferencesFileProvider.get().edit().putBoolean("notifications", true).commit()
        service.onMessageReceived(push("CAMPAIGN_NOTIFICATION", "The style edit", "dorravex://open/blogCategory/style"))
        // Sends the tap's PendingIntent as the system would, which starts the app on the
        // blog-category link.
        notifications.allNotifications.last().contentIntent.send()
        assertTrue(host.until(40000) { host.top is MainActivity })
        val main = host.top as MainActivity
        assertEquals(app.navigation2.DeepLinkType.BLOG_CATEGORY_NAME, main.intent.getSerializableExtra("DEEP_LINK_TYPE"))
        assertEquals("style", main.intent.getStringExtra("DEEP_LINK_EXTRA"))
        assertTrue(host.until(40000) { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.blog.ui.BlogCategoryFragment })
    }

    /** With a signed-in customer the topic worker follows the bought products; a referral link's code is saved, then cleared by its worker. */
    @Test
    fun workersFollowOrdersAndClearTheReferral() {
        host.signIn("jane@example.com", "secret123")
        host.launch("https://www.dorravex.example/?ref=FRIEND10")
        assertTrue(host.until(40000) { host.top is MainActivity })
        val prefs = host.graph.sharedPreferencesFileProvider.get()
        // The topic worker saves the products of the customer's orders, so waiting on the saved
        // list shows it ran.
        assertTrue(host.until(40000) { prefs.getString("subscribedProductsFromOrdersNotificationTopics", null)?.contains("wool-beanie") == true })
        // Each product handle is queued as a subscription with the S! prefix.
        assertTrue(host.until(40000) { host.pushTopicOperations().containsAll(listOf("S!wrap-dress", "S!wool-beanie")) })

        val cleaner = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("CLEANER_WORKER")
        // The cleaner is unique work, so its list holds at most one entry; only once that entry
        // has succeeded is the referral code expected gone.
        assertTrue(host.until(40000) { cleaner.get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED })
        assertNull(prefs.getString("referralCode", null))
    }

    /** After location is allowed, a geofence entry posts the region's notification once within the daily limit. */
    @Test
    fun geofenceEntryNotifiesWithinTheDailyLimit() {
        host.launchInStore("geo")
        // The geo store raises three permission prompts in a row, and each is granted before the
        // next wait.
        assertTrue(host.until(40000) { host.permissionRequest != null })
        host.answerPermission(true)
        assertTrue(host.until(40000) { host.permissionRequest != null })
        host.answerPermission(true)
        assertTrue(host.until(40000) { host.permissionRequest != null })
        host.answerPermission(true)
        val activity = host.top as MainActivity
        // Waits until the region notifications are stored, the state the transition below is
        // checked against.
        assertTrue(host.until(40000) { host.graph.vennSharedPreferencesProvider.get().getGeoNotifications() != null })

        val fence = Geofence.Builder().setRequestId("flagship").setCircularRegion(51.5145, -0.0983, 150f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        // The geofence is written to a parcel and its bytes taken, the form the transition
        // intent's geofence list carries.
        val bytes = Parcel.obtain().run { (fence as android.os.Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val transition = android.content.Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
        host.app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // The same entry is delivered twice, a second apart; the single notification asserted
        // below shows the second one is held back by the daily limit.
        repeat(2) {
            activity.mainViewModel.geofenceHelper.lazyClient.value.send(host.app, 0, transition)
            host.settle(1000)
        }
        assertEquals("You're near our flagship store", shadowOf(notifications.allNotifications.single()).contentTitle)
    }
}
