package cart

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.utils.toVariationState
import backend.BackendServer
import com.dorravex.android.launchInStore
import com.dorravex.android.main.MainActivity
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class BasketTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    /** The test's app: its last loads finish before the stand-in stops and the next test's app starts. */
    private var started: AppHost? = null

    @After
    fun stopBackend() {
        started?.settle(3000)
        BackendServer.stop()
    }

    /** The app from its launcher (in the stand-in's [store] variant), with [saved] on the device from an earlier session. */
    private fun launch(vararg saved: Pair<String, String>, store: String? = null): AppHost {
        val host = AppHost()
        host.drawFrames()
        host.savedItems(*saved)
        started = host
        if (store != null) host.launchInStore(store) else host.launch()
        assertTrue(host.until { host.top is MainActivity && host.shows("Wishlist") })
        return host
    }

    /** Adds the saved item named [name] to the basket from the wishlist tab, then opens the basket. */
    private fun AppHost.addSavedItemAndOpenBasket(name: String) {
        tapTab("Wishlist")
        assertTrue(until { name in embeddedTexts() })
        // Each card's button follows its name: the buttons before the name belong to other cards.
        tapEmbedded("Add to basket", embeddedTexts().takeWhile { it != name }.count { it == "Add to basket" })
        assertTrue(until { graph.cartRepositoryProvider.get().loadCartWithItems()?.items.orEmpty().isNotEmpty() })
        // The card tells the add.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Added to your basket" })
        tap("Basket")
        assertTrue(until { shows(name) && shows("Checkout") })
    }

    private val AppHost.lines get() = graph.cartRepositoryProvider.get().loadCartWithItems()?.items.orEmpty()

    @Test
    fun savedItemGoesToTheBasketPricedByTheStandIn() {
        val host = launch("1003" to "100302")
        host.addSavedItemAndOpenBasket("Waxed Field Jacket")
        // The stand-in priced the line: total, free delivery reached, loyalty points.
        assertTrue(host.shows("£189.00"))
        assertTrue(host.shows("You have earned free delivery"))
        assertTrue(host.shows("Points you will earn"))
        assertEquals("line-100302", host.lines.single().cartLineId)
        // The upsell strip shows the configured category's products (Bestsellers) under its title.
        assertTrue(host.until { host.shows("You may also like") && host.shows("Leather Tote") })

        // Only one Olive / L is left: a second is refused with the stand-in's warning.
        host.tap("+")
        assertTrue(host.until { host.shows("Issues with following products") })
        host.tap("OK")
        assertEquals(1, host.lines.single().quantity)

        host.tap("Remove")
        assertTrue(host.until { host.shows("Your basket is empty") })
        assertTrue(host.lines.isEmpty())

        // The empty basket's button copies its promo code.
        host.tap("Copy code WELCOME10")
        val clipboard = host.app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("WELCOME10", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("WELCOME10", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quantityPickerSetsTheLinesQuantity() {
        val host = launch("1001" to "100101")
        host.addSavedItemAndOpenBasket("Linen Shirt")
        host.tap("1")
        assertTrue(host.until { host.screen().count { it.text == "+" } == 2 })
        host.screen().last { it.text == "+" && it.act != null }.act!!("")
        host.settle()
        host.tap("Add to basket")
        assertTrue(host.until { host.lines.single().quantity == 2 && host.shows("£118.00") })
        assertEquals(1, host.screen().count { it.text == "+" })
    }

    @Test
    fun checkoutIsPaidOnTheStandInPageAndTheBasketCleared() {
        val host = launch("1001" to "100101")
        host.addSavedItemAndOpenBasket("Linen Shirt")
        host.tap("Checkout")
        assertTrue(host.until { host.webViews().isNotEmpty() })
        // Back from the checkout page, the basket stays: its checkout is not opened again.
        host.back()
        assertTrue(host.until { host.shows("Linen Shirt") && host.shows("Checkout") })
        host.tap("Checkout")
        assertTrue(host.until { host.webViews().isNotEmpty() })
        val page = host.webViews().first()
        val checkoutUrl = org.robolectric.Shadows.shadowOf(page).lastLoadedUrl
        assertTrue(checkoutUrl, checkoutUrl.matches(Regex("http://localhost:8080/checkouts/chk-\\d+")))

        // The page's pay button, as the web view would follow it: the stand-in takes the payment and
        // sends the browser on to the thank-you page, which the app's web view client is told of.
        val pay = URL("$checkoutUrl/pay").openConnection() as HttpURLConnection
        pay.inputStream.readBytes()
        val thankYou = pay.url.toString()
        assertTrue(thankYou.endsWith("/thank_you"))
        page.webViewClient.onPageStarted(page, thankYou, null)
        page.webViewClient.onPageFinished(page, thankYou)

        // The app sees the checkout completed at the stand-in and clears the basket.
        assertTrue(host.until(20000) { host.lines.isEmpty() })
    }

    @Test
    fun checkoutSheetReportsThePurchaseAtTheThankYouPage() {
        val host = launch("1001" to "100101", store = "sheet")
        host.addSavedItemAndOpenBasket("Linen Shirt")
        host.tap("Checkout")
        // The store's checkout sheet: its stand-in's dialog shows the stand-in's checkout page.
        assertTrue(host.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        val page = ShadowDialog.getLatestDialog().window!!.decorView.let { root ->
            fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        val checkoutUrl = org.robolectric.Shadows.shadowOf(page).lastLoadedUrl
        assertTrue(checkoutUrl, checkoutUrl.matches(Regex("http://localhost:8080/checkouts/chk-\\d+")))

        // Paid on the page: the sheet reports the completed order at the thank-you page, and the
        // app tracks the purchase (the basket is cleared) and thanks the customer.
        val pay = URL("$checkoutUrl/pay").openConnection() as HttpURLConnection
        pay.inputStream.readBytes()
        org.robolectric.Shadows.shadowOf(page).webViewClient.onPageStarted(page, pay.url.toString(), null)
        assertTrue(host.until(20000) { host.lines.isEmpty() })
        assertTrue(host.until { ShadowToast.getTextOfLatestToast() == "Thank you, your order is placed" })
    }

    @Test
    fun soldOutLineIsReportedAndDropped() {
        val host = launch()
        // A line added earlier (as any add-to-basket surface stores it) whose product sold out since.
        val cart = host.graph.cartRepositoryProvider.get()
        val weekender = runBlocking { host.graph.productCacheProvider.get().getProductsByIds(listOf("1010")) }.single()
        runBlocking { cart.addToCart("1010", weekender.variations.first().toVariationState(), screenLocation = ScreenLocation(TrackingSource.PLP)) }
        host.tap("Basket")
        assertTrue(host.until { host.shows("Issues with following products") && host.shows("Canvas Weekender") })
        host.tap("OK")
        assertTrue(host.until { host.shows("Your basket is empty") })
        assertTrue(host.lines.isEmpty())
    }

    /** Taps the first [action] after the text [label] (the button of that product's cell). */
    private fun AppHost.tapAfter(label: String, action: String) {
        val cells = screen()
        cells.drop(cells.indexOfFirst { it.text == label }).first { it.text == action && it.act != null }.act!!("")
        settle()
    }

    @Test
    fun addsAreToldFromTheHomeRowsQuickAddAndTheProductPage() {
        val host = launch()
        // The home's product row: "Add to bag" of a product with several variations opens the
        // quick add sheet, whose add is told and closes the sheet.
        assertTrue(host.until { host.shows("Oxford Shirt £49.00") })
        host.tapAfter("Oxford Shirt £49.00", "Add to bag")
        assertTrue(host.until { host.shows("White / M") })
        host.tap("White / M")
        assertTrue(host.until { host.lines.map { it.variationId } == listOf("100202") })
        assertTrue(host.until { ShadowToast.getTextOfLatestToast() == "Added to your basket" && !host.shows("White / M") })

        // The saved-items row: the coffee club (one variation), saved on its page as its heart
        // saves it, is added by its "Add to bag" without the quick add sheet, and the result is
        // told: a guest's add is refused with the conflict dialog.
        val router = (host.top as MainActivity).router
        router.showProductByHandle("coffee-club")
        assertTrue(host.until { host.shows("Coffee Club Monthly") && host.shows("Add to basket") })
        runBlocking { host.graph.wishlistRepositoryProvider.get().toggleBookmark(ScreenLocation(TrackingSource.PDP), "1014", "101401", true) }
        host.back()
        assertTrue(host.until { host.shows("Coffee Club Monthly £30.00") })
        host.tapAfter("Coffee Club Monthly £30.00", "Add to bag")
        assertTrue(host.until { host.shows("Can't add to basket") })
        host.tap("OK")

        // The product page: an add is told.
        router.showProductByHandle("wool-beanie")
        assertTrue(host.until { host.shows("Wool Beanie") && host.shows("Add to basket") })
        val toasts = ShadowToast.shownToastCount()
        host.tap("Add to basket")
        assertTrue(host.until { ShadowToast.shownToastCount() > toasts && host.lines.any { it.productId == "1011" } })
        assertEquals("Added to your basket", ShadowToast.getTextOfLatestToast())

        // The coffee club subscription needs a signed-in customer: a guest's add is refused with
        // the conflict dialog, and nothing is stored.
        router.showProductByHandle("coffee-club")
        assertTrue(host.until { host.shows("Coffee Club Monthly") && host.shows("Add to basket") })
        host.tap("Add to basket")
        assertTrue(host.until { host.shows("Can't add to basket") })
        host.tap("OK")
        assertEquals(listOf("1002", "1011"), host.lines.map { it.productId }.sorted())
    }

    @Test
    fun upsellShowsTheSalePriceAndItsAddOpensTheVariationSelector() {
        val host = launch("1001" to "100101")
        host.addSavedItemAndOpenBasket("Linen Shirt")
        // The sale product at its price, its old price beside it.
        assertTrue(host.until { host.shows("Oxford Shirt £49.00 £69.00") })
        // Its add button (the cell's first) opens the variation selector, with no location given.
        host.tapAfter("Oxford Shirt £49.00 £69.00", "(Button)")
        assertTrue(host.until { host.shows("White / M") })
    }

    @Test
    fun discountCodeOfTheRoundBasketIsRefusedOrAppliedAndCharged() {
        val host = launch("1001" to "100101", store = "basket-round")
        host.addSavedItemAndOpenBasket("Linen Shirt")
        assertTrue(host.shows("£59.00"))
        // An unknown code: the basket says so and its total stays.
        host.type("Discount code", "SPRING99")
        host.tap("Apply")
        assertTrue(host.until { host.shows("This discount code can't be applied") })
        assertTrue(host.shows("£59.00"))
        // A known one (any case): 20 percent off, kept on the later cart updates.
        host.type("SPRING99", "summer20")
        host.tap("Apply")
        assertTrue(host.until { host.shows("Discount code applied") && host.shows("£47.20") })
        host.settle()
        assertTrue(host.shows("£47.20"))

        // The checkout charges what the basket showed.
        host.tap("Checkout")
        assertTrue(host.until { host.webViews().isNotEmpty() })
        val checkoutUrl = org.robolectric.Shadows.shadowOf(host.webViews().first()).lastLoadedUrl
        assertTrue(URL(checkoutUrl).readText().contains("Pay £47.20"))
    }
}
