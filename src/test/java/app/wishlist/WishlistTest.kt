package app.wishlist

import backend.BackendServer
import cart.drawFrames
import cart.embeddedTexts
import cart.graph
import cart.savedItems
import cart.signIn
import cart.tapEmbedded
import cart.tapEmbeddedView
import cart.tapTab
import com.dorravex.android.main.MainActivity
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.runBlocking
import linking.ProductCta
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WishlistTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    /** The test's app: its last loads finish before the stand-in stops and the next test's app starts. */
    private var started: AppHost? = null

    @After
    fun stopBackend() {
        started?.settle(3000)
        BackendServer.stop()
    }

    private fun launch(vararg saved: Pair<String, String>): AppHost {
        val host = AppHost()
        host.drawFrames()
        host.savedItems(*saved)
        started = host
        host.launch()
        assertTrue(host.until { host.top is MainActivity && host.shows("Wishlist") })
        return host
    }

    /** What the stand-in answers on GET [path], for the customer [customerId] as the app names them. */
    private fun standIn(path: String, customerId: String? = null): String {
        val connection = URL("http://localhost:8080/$path").openConnection()
        customerId?.let { connection.setRequestProperty("customerId", it) }
        return connection.getInputStream().readBytes().decodeToString()
    }

    /** A config link, as a configured button hands it to the app's link handler (with its product). */
    private fun AppHost.followLink(type: LinkConfigType, payload: String? = null, productId: String? = null) {
        val cta = productId?.let { id ->
            val product = runBlocking { graph.productCacheProvider.get().getProductsByIds(listOf(id)) }.single()
            ProductCta(graph.productStateMapperProvider.get().createProductState(product), 1, null)
        }
        (top as MainActivity).navigationHelper.handleLink(LinkConfig(type = type, payload = payload), cta)
        settle()
    }

    @Test
    fun savedItemsAreToggledAndSyncedForTheCustomer() {
        val host = launch("1003" to "100302", "1001" to "100101")
        host.signIn("jane@example.com", "secret123")
        host.tapTab("Wishlist")
        // Newest first: both saved items with their prices.
        assertTrue(host.until { host.embeddedTexts().containsAll(listOf("Linen Shirt", "£59.00", "Waxed Field Jacket", "£189.00")) })
        assertTrue(host.embeddedTexts().indexOf("Linen Shirt") < host.embeddedTexts().indexOf("Waxed Field Jacket"))

        // The linen shirt goes to the basket, then off the wishlist (its bookmark toggled), which
        // the stand-in stores for the customer.
        host.tapEmbedded("Add to basket", 0)
        assertTrue(host.until { host.graph.cartRepositoryProvider.get().loadCartWithItems()?.items.orEmpty().isNotEmpty() })
        host.tapEmbeddedView("BookmarkView", 0)
        assertTrue(host.until { "Linen Shirt" !in host.embeddedTexts() })
        assertEquals(listOf("1003"), Regex("\"product\":\\{\"id\":\"(\\d+)\"").findAll(standIn("wishlist/sync", "7001")).map { it.groupValues[1] }.toList())

        // Saved for later from the basket: off the basket, back on the wishlist and at the stand-in.
        host.tap("Basket")
        assertTrue(host.until { host.shows("Move to wishlist") })
        host.tap("Move to wishlist")
        assertTrue(host.until { host.shows("Your basket is empty") })
        assertEquals(listOf("1003", "1001"), Regex("\"product\":\\{\"id\":\"(\\d+)\"").findAll(standIn("wishlist/sync", "7001")).map { it.groupValues[1] }.toList())
        host.tap("Wishlist")
        assertTrue(host.until { "Linen Shirt" in host.embeddedTexts() })
    }

    @Test
    fun restockRequestIsStoredByTheStandInOnceAPushTokenIsKnown() {
        val host = launch()
        // Without a push token the request is not sent: the sheet stays, nothing is stored (the
        // token the host's push service handed at the launch is taken back first).
        host.app.getSharedPreferences("venn_shared_preferences", 0).edit().remove("fcmToken").commit()
        host.followLink(LinkConfigType.SoldOutNotification, payload = "1004")
        assertTrue(host.until { host.shows("Charcoal / M") })
        host.tap("Charcoal / M")
        assertTrue(host.shows("Charcoal / M"))
        assertEquals("[]", standIn("shopify/restock-notifications?token=device-token-1"))
        host.back()

        // Firebase hands the app its token; then the request is stored for that token.
        host.app.getSharedPreferences("venn_shared_preferences", 0).edit().putString("fcmToken", "device-token-1").commit()
        host.followLink(LinkConfigType.SoldOutNotification, payload = "1004")
        assertTrue(host.until { host.shows("Charcoal / M") })
        host.tap("Charcoal / M")
        assertTrue(host.until { !host.shows("Charcoal / M") })
        assertTrue(standIn("shopify/restock-notifications?token=device-token-1").contains("\"productId\":\"1004\""))

        // A request for another sold-out product (the weekender).
        host.followLink(LinkConfigType.SoldOutNotification, payload = "1010")
        assertTrue(host.until { host.shows("Navy / One Size") })
        host.tap("Navy / One Size")
        assertTrue(host.until { standIn("shopify/restock-notifications?token=device-token-1").contains("\"productId\":\"1010\"") })

        // Removing all of the gilet's requests clears them at the stand-in; the weekender's stays.
        host.followLink(LinkConfigType.SoldOutNotification, payload = "1004")
        assertTrue(host.until { host.shows("REMOVE ALL NOTIFICATIONS") })
        host.tap("REMOVE ALL NOTIFICATIONS")
        assertTrue(host.until { !standIn("shopify/restock-notifications?token=device-token-1").contains("1004") })
        assertTrue(standIn("shopify/restock-notifications?token=device-token-1").contains("\"productId\":\"1010\""))
    }

    @Test
    fun storeStockCheckerListsEachStore() {
        val host = launch()
        host.followLink(LinkConfigType.StoreAvailability, productId = "1003")
        assertTrue(host.until { host.shows("Dorravex Manchester") })
        val texts = host.screen().map { it.text }
        val inStock = texts.indexOf("In stock")
        val outOfStock = texts.indexOf("Out of stock")
        assertTrue(inStock in 0 until outOfStock)
        assertTrue(texts.indexOf("Dorravex London") in inStock until outOfStock)
        assertTrue(texts.indexOf("Dorravex Edinburgh") in inStock until outOfStock)
        assertTrue(texts.indexOf("Dorravex Manchester") > outOfStock)
    }
}
