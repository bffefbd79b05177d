package app.storelocation

import android.content.Intent
import app.concierge.CameraUpdates
import app.concierge.DeviceLocation
import app.concierge.HostMap
import app.concierge.LoadingWebView
import app.concierge.focus
import app.concierge.launchStore
import app.concierge.maps
import app.concierge.render
import app.concierge.tapDrawn
import backend.BackendServer
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The store locator (the concierge's storeLocations link of store tabs2), with Maps' camera and map
 * and Play services' fused location provider as the host's stand-ins.
 */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [LoadingWebView::class, CameraUpdates::class, DeviceLocation::class, HostMap::class],
    instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"],
)
class StoreLocatorTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** The stand-in's stores are searched by name; a picked store's card gives directions to it. */
    @Test
    fun storesAreSearchedPickedAndGiveDirections() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Find a store")
        assertTrue(host.until { host.render(50); host.shows("Search stores") })

        host.focus("Search stores")
        host.type("Search stores", "Glasgow")
        host.render()
        assertFalse("no store has the name", host.shows("Dorravex"))
        host.type("Glasgow", "Manch")
        host.render()
        assertTrue(host.shows("1. Dorravex Manchester"))
        assertFalse(host.shows("Dorravex London"))

        host.tapDrawn("Dorravex Manchester")
        host.screen().last { it.text == "Directions" && it.act != null }.act!!("")
        host.render()
        assertEquals(Intent.ACTION_VIEW, host.outside.last().action)
        assertTrue(host.outside.last().dataString!!.contains("53.482,-2.2426"))
    }

    /** With the stand-in down as the locator opens, its store request fails and the screen says no stores were found. */
    @Test
    fun failedStoreRequestShowsNoStores() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        assertTrue(host.until { host.render(50); host.shows("Find a store") })
        BackendServer.stop()
        host.tapDrawn("Find a store")
        assertTrue(host.until { host.render(50); host.shows("No stores found") })
    }

    /**
     * With location allowed, the map, which shows the stores' pins, shows the user's pin at the
     * device's position (the setting device.location) once the current-location button asked for a
     * fix, and the button's first tap centres the map on it.
     */
    @Test
    fun currentLocationCentresTheMapOnTheDevicePosition() {
        val host = AppHost()
        host.launchStore("tabs2")
        // The start's notification dialog comes first and is answered first, as on a device.
        assertTrue(host.until { host.permissionRequest != null })
        host.answerPermission(false)
        host.tapDrawn("Help")
        host.tapDrawn("Find a store")
        assertTrue(host.until { host.render(50); host.maps().isNotEmpty() })
        assertTrue(host.maps().single(), host.maps().single().startsWith("map at 51.510067,-0.133869, zoom 12.0; pins: 51.5145,-0.142"))
        assertTrue(host.maps().single().contains("53.482,-2.2426"))

        assertTrue(host.until { host.permissionRequest != null })
        host.answerPermission(true)
        val (latitude, longitude) = host.devicePosition!!
        host.tapDrawn("Current location")
        assertTrue(host.maps().single(), host.until { host.maps().single().startsWith("map at $latitude,$longitude, zoom 12.0") })
        host.tapDrawn("Current location")
        assertTrue(host.maps().single(), host.maps().single().startsWith("map at $latitude,$longitude, zoom 12.0"))
        assertTrue(host.maps().single(), host.maps().single().contains("$latitude,$longitude store_user_location"))
    }
}
