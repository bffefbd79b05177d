package com.dorravex.android

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import backend.BackendServer
import com.dorravex.android.feature.lockout.LockoutActivity
import com.dorravex.android.main.MainActivity
import com.dorravex.android.ui.SplashActivity
import org.robolectric.Robolectric
import com.dorravex.android.notifications.ScheduledPushNotificationBroadcastReceiver
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Launch, access and onboarding jobs, each from the app's start. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartJobsTest {
    private val host = AppHost()

    @Before
    fun start() {
        BackendServer.start(8080)
        host.freshProcess()
        host.drawFrames()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun tabsShown() = host.until(40000) { host.top is MainActivity && host.shows("Wishlist") }

    /**
     * The splash shows the store's remote splash image once it and the config are in; the
     * second start syncs the shipping destinations and schedules the first-open push, whose alarm shows it.
     */
    @Test
    fun splashLoadsTheStoreThenTheFirstOpenPushFires() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertTrue(host.until { !splash.viewModel.showSplash.value })
        assertEquals("http://localhost:8080/images/355070.png?w=1080&h=1920", splash.viewModel.uiState.value.splashScreenUrl)
        assertTrue(tabsShown())
        val prefs = host.graph.sharedPreferencesFileProvider.get()
        assertEquals(null, prefs.getString("shippingDestinations", null))

        host.launch()
        assertTrue(tabsShown())
        assertTrue(host.until(40000) { prefs.getString("shippingDestinations", null)?.contains("GB") == true })
        assertFalse(prefs.getBoolean("firstOpenApp", true))
        val alarm = shadowOf(host.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 86_000_000L)
        val broadcast = shadowOf(alarm.operation).savedIntent
        assertEquals(ScheduledPushNotificationBroadcastReceiver::class.java.name, broadcast.component!!.className)

        ScheduledPushNotificationBroadcastReceiver().onReceive(host.app, broadcast)
        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Welcome to Dorravex", shadowOf(shown).contentTitle)
    }

    /** Two first-open pushes (store welcome2) both show once their alarms fire: neither replaces the other. */
    @Test
    fun twoFirstOpenPushesAreBothShown() {
        host.launchInStore("welcome2")
        assertTrue(tabsShown())
        host.launch()
        assertTrue(tabsShown())
        val prefs = host.graph.sharedPreferencesFileProvider.get()
        assertTrue(host.until(40000) { !prefs.getBoolean("firstOpenApp", true) })
        val broadcasts = shadowOf(host.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .mapNotNull { it.operation }.map { shadowOf(it).savedIntent }
            .filter { it.component?.className == ScheduledPushNotificationBroadcastReceiver::class.java.name }
        assertEquals(2, broadcasts.size)

        broadcasts.forEach { ScheduledPushNotificationBroadcastReceiver().onReceive(host.app, it) }
        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Welcome to Dorravex", "Your picks are waiting"), shown.map { shadowOf(it).contentTitle.toString() }.sorted())
    }

    /** A config that needs a newer build shows its message and store link, and nothing else. */
    @Test
    fun outdatedBuildIsLockedOut() {
        host.launchInStore("outdated")
        assertTrue(host.until(40000) { host.top is LockoutActivity && host.shows("no longer supported") })
        host.tap("Update")
        assertEquals("market://details?id=com.dorravex.android", host.outside.last().dataString)
        host.settle(3000)
        assertTrue(host.stack.none { it.get() is MainActivity })
    }

    /** The start screen's guest button, then the push opt-in step, lead into the tabs. */
    @Test
    fun onboardingLeadsIntoTheApp() {
        host.launchInStore("onboarding")
        assertTrue(host.until(40000) { host.shows("Continue as guest") })
        assertTrue(host.shows("Log in") && host.shows("Sign up"))
        host.tap("Continue as guest")
        assertTrue(host.until(40000) { host.shows("Allow notifications") })
        host.tap("Not now")
        assertTrue(tabsShown())
        val prefs = host.graph.sharedPreferencesFileProvider.get()
        assertTrue(prefs.getBoolean("notificationsManaged", false))
        assertFalse(prefs.getBoolean("notifications", true))
    }

    /** Signing in from the start screen goes on to the next onboarding step, the push opt-in. */
    @Test
    fun onboardingSignInGoesOnToTheNextStep() {
        host.launchInStore("onboarding")
        assertTrue(host.until(40000) { host.shows("Continue as guest") })
        host.tap("Log in")
        val fields = { host.screen().filter { it.kind == "field" } }
        assertTrue(host.until { fields().size >= 2 })
        fields()[0].act!!("jane@example.com")
        host.settle(500)
        fields()[1].act!!("secret123")
        host.settle(500)
        host.screen().last { it.act != null && it.text.equals("Log in", true) }.act!!("")
        assertTrue(host.until(40000) { host.shows("Allow notifications") })
        assertEquals("jane@example.com", host.graph.vennSharedPreferencesProvider.get().customer!!.email)
    }

    /** An image of the start screen picked is kept as the home screen, and onboarding goes on. */
    @Test
    fun startScreenChoiceIsKeptAsTheHomeScreen() {
        host.launchInStore("onboarding")
        assertTrue(host.until(40000) { host.shows("Shop women") })
        host.tap("Shop women")
        assertTrue(host.until(40000) { host.shows("Allow notifications") })
        val prefs = host.graph.vennSharedPreferencesProvider.get() as app.customer.PreferencesStorage
        assertEquals("Shop women", prefs.selectedHomeScreen!!.title)
    }

    /** The push opt-in answer reaches the stand-in with the device's token, and a yes follows the customer's tag topics. */
    @Test
    fun pushOptInIsRecorded() {
        host.seedPushToken("device-token-1")
        host.signIn("jane@example.com", "secret123")
        host.launch()
        assertTrue(host.until(40000) { host.permissionRequest != null })
        assertTrue(host.until(40000) { backendGet("user-notification?fcmToken=device-token-1").contains("\"deviceNotificationsEnabled\":false") })

        host.answerPermission(true)
        assertTrue(host.until(5000) { host.pushTopicOperations().containsAll(listOf("S!vip", "U!menswear")) })
        host.launch()
        assertTrue(host.until(40000) { backendGet("user-notification?fcmToken=device-token-1").contains("\"deviceNotificationsEnabled\":true") })
        assertTrue(backendGet("user-notification?fcmToken=device-token-1").contains("jane@example.com"))
    }

    /** An update the store offers starts Play's update flow when the app comes back. */
    @Test
    fun availableUpdateStartsTheUpdateFlow() {
        host.launch()
        assertTrue(tabsShown())
        val store = host.graph.appUpdateManagerProvider.get() as FakeAppUpdateManager
        assertFalse(store.isConfirmationDialogVisible)
        store.setUpdateAvailable(20048)
        host.stack.last().pause().resume()
        host.settle(1000)
        assertTrue(store.isConfirmationDialogVisible)
    }

    /**
     * A page of the app's web view that reaches the checkout's thank-you page asks Play for the
     * rating prompt; other pages do not. Play's fake manager (no store here) gives the flow as a
     * review info that holds an empty broadcast PendingIntent of the app.
     */
    @Test
    @Config(shadows = [cart.LoadingWebView::class])
    fun checkoutThankYouPageAsksForARating() {
        host.launch()
        assertTrue(tabsShown())
        val main = host.top as MainActivity
        val reviewFlow = { PendingIntent.getBroadcast(host.app, 0, Intent(), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) }
        fun open(url: String) = runCatching {
            main.navigationHelper.handleLink(LinkConfig(type = LinkConfigType.NativeWebPage, payload = url), null)
            host.settle(1500)
        }
        open("http://localhost:8080/pages/delivery")
        assertNull(reviewFlow())
        open("http://localhost:8080/checkouts/chk-10001/thank_you")
        assertTrue(host.until(5000) { reviewFlow() != null })
    }
}
