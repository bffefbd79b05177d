package app.storelocation

import android.content.Intent
import app.concierge.CameraUpdates
import app.concierge.LoadingWebView
import app.concierge.focus
import app.concierge.launchStore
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

/** The store locator (the concierge's storeLocations link of store tabs2), with Maps' camera as the host's stand-in. */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [LoadingWebView::class, CameraUpdates::class],
    instrumentedPackages = ["com.google.android.gms.maps"],
)
class StoreLocatorTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** J45: the stand-in's stores are searched by name; a picked store's card gives directions to it. */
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
}
