package app.concierge

import android.content.Context
import android.content.Intent
import app.customer.PreferencesStorage
import app.webview.WebViewFragment
import backend.BackendServer
import com.dorravex.model.config.Customer
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The concierge tab (store tabs2) and its contact tray, the chat link, phone, e-mail and SMS links. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class ConciergeTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** The concierge's and the tray's links without a required tag show; mail, phone, WhatsApp and the tray's SMS start their apps. */
    @Test
    fun conciergeAndContactTrayLinksStartTheirIntents() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        assertTrue(host.shows("Find a store"))
        assertFalse(host.shows("VIP styling line"))

        host.tapDrawn("Email us")
        assertEquals(Intent.ACTION_SENDTO, host.outside.last().action)
        assertEquals("mailto:help@dorravex.example", host.outside.last().dataString)
        host.tapDrawn("Call us")
        assertEquals(Intent.ACTION_DIAL, host.outside.last().action)
        assertEquals("tel:+442000000000", host.outside.last().dataString)
        host.tapDrawn("WhatsApp us")
        assertEquals(Intent.ACTION_VIEW, host.outside.last().action)
        assertEquals("https://wa.me/442000000000", host.outside.last().dataString)

        host.tapDrawn("More ways to reach us")
        assertTrue(host.shows("Text us"))
        assertFalse(host.shows("VIP line"))
        host.tapDrawn("Text us")
        assertEquals(Intent.ACTION_SENDTO, host.outside.last().action)
        assertEquals("smsto:+447700900000", host.outside.last().dataString)
        assertFalse("the tray closes", host.shows("Text us"))
    }

    /** The tag rule: a signed-in customer with the vip tag also sees the links that require it. */
    @Test
    fun taggedLinksShowForACustomerWithTheTag() {
        val host = AppHost()
        val preferences = host.app.getSharedPreferences("venn_shared_preferences", Context.MODE_PRIVATE)
        PreferencesStorage(preferences).setCustomer(Customer(id = "7001", email = "jane@example.com", tags = listOf("vip")))
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        assertTrue(host.shows("VIP styling line"))
        host.tapDrawn("More ways to reach us")
        assertTrue(host.shows("VIP line"))
    }

    /** The chat link opens the provider the config names, Gorgias: its chat page in the web view. */
    @Test
    fun chatLinkOpensTheConfiguredChatPage() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Chat with us")
        assertTrue(host.top!!.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager.fragments.any { it is WebViewFragment })
        val page = shadowOf(host.webViews().first())
        assertEquals("http://localhost:8080/gorgias/chat?storekey=tabs2", page.lastLoadedUrl)
        assertEquals("storefront-app", page.lastAdditionalHttpHeaders["X-Sales-Channel"])
    }
}
