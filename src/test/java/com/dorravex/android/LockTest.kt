package com.dorravex.android

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import backend.BackendServer
import com.dorravex.android.feature.lockout.LockoutActivity
import com.dorravex.android.main.MainActivity
import com.dorravex.android.notifications.ScheduledPushNotificationBroadcastReceiver
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
/** The store lock in its own class (its own JVM under surefire): the lock screen from a fresh process. */
class LockTest {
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

    private fun typePassword(text: String) {
        assertTrue(host.until { host.screen().any { it.kind == "field" } })
        host.screen().first { it.kind == "field" }.act!!(text)
        host.pressImeAction()
    }

    /** A locked store shows its lock screen and countdown; notify-me signs up to the opening topic, a wrong password is refused, the store's own unlocks it (early access). */
    @Test
    fun lockedStoreOpensWithItsPassword() {
        host.launchInStore("locked")
        assertTrue(host.until(40000) { host.shows("Enter store") })
        assertFalse(host.shows("Wishlist"))
        // The countdown to the opening (the stand-in's lock began an hour ago and lasts three days), ticking.
        fun texts() = host.screen().map { it.text }
        assertTrue(host.until { host.shows("Opening soon") && texts().containsAll(listOf("Days", "2", "Hours", "22", "59")) })
        val before = texts()
        host.settle(2000)
        assertNotEquals(before, texts())
        host.tap("Notify me")
        assertTrue(host.until(5000) { host.pushTopicOperations().contains("S!store-opening") })

        host.tap("Enter store")
        typePassword("letmein")
        host.settle(2000)
        assertFalse(host.shows("Wishlist"))
        assertTrue(host.screen().any { it.kind == "field" })

        // The right one opens the store with early access, which the home screen clears again.
        val preferences = host.graph.vennSharedPreferencesProvider.get().sharedPreferences
        var earlyAccess = false
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == "isEarlyAccessSuccess" && p.getBoolean(key, false)) earlyAccess = true
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        typePassword("opensesame")
        assertTrue(earlyAccess)
        assertTrue(tabsShown())
        assertFalse(preferences.getBoolean("isEarlyAccessSuccess", false))
    }
}
