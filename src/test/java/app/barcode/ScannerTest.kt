package app.barcode

import androidx.fragment.app.FragmentActivity
import app.concierge.CodeScanner
import app.concierge.LoadingWebView
import app.concierge.launchStore
import app.concierge.render
import app.concierge.tapDrawn
import backend.BackendServer
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The native scanner (the concierge's scan link of store tabs2), with ML Kit's scanner as the host's stand-in. */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [LoadingWebView::class, CodeScanner::class],
    instrumentedPackages = ["com.google.mlkit.vision.codescanner"],
)
class ScannerTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    private fun AppHost.screens() = (top as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** The scanner starts a scan at once; closing it without a code goes back where it was. */
    @Test
    fun scannerStartsAScanAndAClosedScanGoesBack() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Scan a barcode")
        assertTrue(host.screens().contains("ScannerFragment"))
        assertTrue(CodeScanner.scanning)
        assertFalse(host.shows("Find a store"))

        CodeScanner.cancel()
        host.render()
        assertFalse(host.screens().contains("ScannerFragment"))
        assertTrue(host.shows("Find a store"))
    }
}
