package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.concierge.LoadingWebView
import app.concierge.launchStore
import app.concierge.render
import app.concierge.tapDrawn
import app.concierge.webViews
import app.config.AppComponent2
import app.di.ComponentOwner
import app.webbridge.LoyaltyBridge
import app.webbridge.MessageBridge
import app.webbridge.WebAppBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import backend.BackendServer
import com.dorravex.android.main.MainActivity
import com.dorravex.android.signIn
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
import java.net.URLEncoder
import java.util.Base64

/** The in-app web view: config pages with the backend headers, the links it catches, its bridges. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class WebViewTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    private fun AppHost.screens() = (top as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** Help's "Delivery and returns" page, from the tabs2 store's start: its web view. */
    private fun AppHost.openDeliveryPage(): WebView {
        launchStore("tabs2")
        tapDrawn("Help")
        tapDrawn("Delivery and returns")
        return webViews().first()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The live show and a config page open in the web view, with the backend's headers. */
    @Test
    fun liveShowAndConfigPageOpenWithTheBackendHeaders() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Watch the live show")
        val show = shadowOf(host.webViews().first())
        val server = URLEncoder.encode(Base64.getEncoder().encodeToString("https://live.dorravex.example/shows".toByteArray()), "UTF-8")
        assertEquals("http://localhost:8080/media/bambuser?showId=spring-edit&server=$server", show.lastLoadedUrl.trim())
        assertEquals("tabs2", show.lastAdditionalHttpHeaders["storekey"])
        assertEquals("android", show.lastAdditionalHttpHeaders["mobile-client"])

        host.back()
        host.tapDrawn("Delivery and returns")
        val page = shadowOf(host.webViews().first())
        assertEquals("http://localhost:8080/pages/delivery", page.lastLoadedUrl)
        assertEquals("storefront-app", page.lastAdditionalHttpHeaders["X-Sales-Channel"])

        // Signed in, the store's page gets the customer; a page of another site does not.
        host.signIn("jane@example.com", "secret123")
        host.back()
        host.tapDrawn("Delivery and returns")
        assertEquals("7001", shadowOf(host.webViews().first()).lastAdditionalHttpHeaders["customerId"])
        host.back()
        (host.top as MainActivity).navigationHelper.handleLink(LinkConfig(type = LinkConfigType.NativeWebPage, payload = "https://help.example/returns"), null)
        host.render()
        val other = shadowOf(host.webViews().first())
        assertEquals("https://help.example/returns", other.lastLoadedUrl)
        assertNull(other.lastAdditionalHttpHeaders["X-Shopify-Customer-Access-Token"])
        assertNull(other.lastAdditionalHttpHeaders["customerEmail"])
    }

    /** Product, mail, intent: and external-target links are caught; the close bridge. */
    @Test
    fun webViewCatchesStoreLinksAndAnswersItsBridges() {
        val host = AppHost()
        val view = host.openDeliveryPage()
        val client = shadowOf(view).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(view, request("mailto:help@dorravex.example")))
        host.render()
        assertEquals("mailto:help@dorravex.example", host.outside.last().dataString)
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")))
        host.render()
        assertEquals("com.example.scanner", host.outside.last().`package`)
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://help.example/returns?vennTarget=external")))
        host.render()
        assertEquals(Intent.ACTION_VIEW, host.outside.last().action)
        assertEquals("https://help.example/returns?vennTarget=external", host.outside.last().dataString)
        // Other sites stay in the app's web view (the link asked not to go to the browser).
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://help.example/returns")))
        // So does another site's page whose path holds a store page's address: it is no product link.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://archive.example/web/http://localhost:8080/products/linen-shirt")))

        val bridge = shadowOf(view).getJavascriptInterface("AppBridge") as WebAppBridge
        bridge.handleClose()
        host.render()
        assertFalse(host.screens().contains("WebViewFragment"))

        // A store page's product link is caught: it goes to the product's page, not the web view
        // (that page is the product part's screen).
        host.tapDrawn("Delivery and returns")
        val again: WebView = host.webViews().first()
        assertTrue(shadowOf(again).webViewClient.shouldOverrideUrlLoading(again, request("http://localhost:8080/products/linen-shirt")))
    }

    /**
     * What a page posts reaches the basket one message after another (two cart adds, an add
     * to check out of the variation it names, not its product's first), so does the loyalty SDK's
     * cart line (its own bridge), and dismissModal closes.
     */
    @Test
    fun pageMessagesAndTheLoyaltyBridgeReachTheBasket() {
        val host = AppHost()
        val view = host.openDeliveryPage()
        val cart = ((host.app as ComponentOwner).generatedComponent() as AppComponent2).cartRepositoryProvider.get()
        val items = { runBlocking(Dispatchers.IO) { cart.getCartFlow().first() } }
        val page = shadowOf(view).getJavascriptInterface("Android") as MessageBridge

        page.postMessage("""{"url":"/cart/add.js","data":"{\"items\":[{\"id\":100101,\"quantity\":1}]}"}""")
        assertTrue(host.until { host.render(50); items() == 1 })
        page.postMessage("""{"url":"/cart/add.js","data":"{\"items\":[{\"id\":100201,\"quantity\":1}]}"}""")
        assertTrue(host.until { host.render(50); items() == 2 })
        page.postMessage("""{"merchandiseId":"gid://shopify/ProductVariant/100203","quantity":1,"attributes":{},"checkout":true}""")
        assertTrue(host.until { host.render(50); items() == 3 })
        assertEquals("White / L", runBlocking(Dispatchers.IO) { cart.loadCartWithItems() }?.items?.single { it.variationId == "100203" }?.variationName)
        val loyalty = shadowOf(view).getJavascriptInterface("LoyaltyBridge") as LoyaltyBridge
        loyalty.addCartLine("""{"merchandiseId":"gid://shopify/ProductVariant/100401","quantity":1,"attributes":{"__lion_sfp_id":"7"}}""")
        assertTrue(host.until { host.render(50); items() == 4 })

        page.postMessage("""{"message":"dismissModal"}""")
        assertTrue(host.until { host.render(50); !host.screens().contains("WebViewFragment") })
    }

    /** The product page's size guide opens the size chart (Kiwi's, where its setting points) for that product. */
    @Test
    fun sizeGuideOpensFromTheProductPage() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Linen Shirt")
        assertTrue(host.until { host.render(); host.shows("Size guide") })
        host.tapDrawn("Size guide")
        val guide = shadowOf(host.webViews().first()).lastLoadedUrl
        assertTrue(guide, guide.startsWith("http://localhost:8080/size?shop=http://localhost:8080&product=1001&tags=men%2Cmen-shirts"))
        // The chart the page draws is the product's own sizes (S, M, L).
        val chart = java.net.URL(guide).readText()
        assertTrue(chart, listOf("<td>S</td>", "<td>M</td>", "<td>L</td>").all { it in chart } && "<td>XS</td>" !in chart && "<td>XL</td>" !in chart)
    }
}
