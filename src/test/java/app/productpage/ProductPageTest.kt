package app.productpage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import app.config.AppComponent2
import app.product.detail.ProductRecommendationsViewModel
import app.product.detail.onAddToWishlistClicked
import app.webview.WebViewFragment
import backend.BackendServer
import com.dorravex.android.R
import com.dorravex.android.freshProcess
import com.dorravex.android.launchInStore
import com.dorravex.android.signIn
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.android.application.MainApplication
import com.dorravex.android.main.MainActivity
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product part's jobs from the app's start: the product page with share and
 * attachments, the variant selector and quick add, the bundle builder, the media
 * gallery, the occasions stories and the subscription option.
 *
 * The product page is opened through the router the way the app's link handler opens it
 * (showProductByHandle), as the deep link's route to it is the start part's.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductPageTest {
    private lateinit var host: AppHost

    @Before
    fun startBackend() {
        BackendServer.start(8080)
        host = AppHost()
        host.freshProcess()
    }

    /**
     * Ends the app's activities, as the process's end would, before the host resets the main
     * looper: a screen that animates without end (the story's progress) would else leave Compose's
     * main dispatcher waiting for a frame that the next test's looper never runs.
     */
    @After
    fun stopBackend() {
        host.stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        host.settle(500)
        BackendServer.stop()
    }

    @Test
    fun productPageSharesWishlistsAddsAndOpensTheListsProducts() {
        openProduct("linen-shirt")
        assertTrue(showsAll("Northwind", "Linen Shirt", "£59.00", "(2)", "Navy / M", "Add to basket"))

        // Variant picker and sticky add to basket: the chosen variation is stored and priced.
        host.tap("Navy / M")
        host.tap("Add to basket")
        val line = waitForLine("100105")
        assertEquals(1, line.quantity)
        assertEquals(59.0, line.price?.total?.amount)

        // Share: the product's link goes to the share sheet.
        tapAt(40, 850)
        val shared = host.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.dorravex.example/products/linen-shirt", shared.getStringExtra(Intent.EXTRA_TEXT))
        // The page's "Share the app" button (a shareApp link) shares the app's store listing.
        host.tap("Share the app")
        val listing = host.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://play.google.com/store/apps/details?id=${host.app.packageName}", listing.getStringExtra(Intent.EXTRA_TEXT))

        // Wishlist (the gallery's bookmark) and recently viewed.
        tapAt(370, 500)
        assertTrue(host.until { page().viewModel.state.value.data.productState?.isInWishlist == true })
        assertEquals(listOf("1001"), app().recentlyViewedRepositoryProvider.get().recentlyViewedIds())

        // Attachment: no metafield or tag entry for this product, so the default URL opens.
        host.tap("Care guide (PDF)")
        assertEquals("http://localhost:8080/pages/care-guide.pdf", host.outside.last().dataString)

        // Related products: a product of the list opens its own page.
        assertTrue(until { host.shows("Oxford Shirt £49.00") })
        host.tap("Oxford Shirt £49.00")
        assertTrue(until { page().viewModel.state.value.data.productState?.productName == "Oxford Shirt" })
        assertEquals(listOf("1001", "1002"), app().recentlyViewedRepositoryProvider.get().recentlyViewedIds())
        // Without reviews, the review cards (a reviewsRequired module) leave the page.
        assertTrue(until { page().viewModel.state.value.modules.none { it.moduleType == ModuleType.VReviewCards } })
        // Ten other products viewed before: the product viewed now is kept, the oldest one goes.
        val tenViewed = (1003..1012).map { it.toString() }
        app().recentlyViewedRepositoryProvider.get().storage.preferences.putStringList("recentlyViewed", tenViewed)
        top().router.showProductByHandle("linen-shirt")
        assertTrue(until { app().recentlyViewedRepositoryProvider.get().recentlyViewedIds() == tenViewed.drop(1) + "1001" })
    }

    @Test
    fun variantSelectorQuickAddsRestocksAndFindsStores() {
        openProduct("linen-shirt")
        // Quick add from a product of the page's list: the sheet lists its variations.
        assertTrue(until { host.shows("Oxford Shirt £49.00") })
        tapNth("Add to bag", 2)
        assertTrue(until { host.shows("White / M") })
        host.tap("White / M")
        val line = waitForLine("100202")
        assertEquals("1002", line.productId)
        assertEquals(49.0, line.price?.total?.amount)
        // The sheet closes once the add is told.
        assertTrue(until { !host.shows("White / M") })

        // A sold-out variation offers the restock request.
        host.tap("Navy / L")
        assertTrue(until { host.shows("SELECT YOUR NOTIFICATION") })
        host.back()

        // Store lookup.
        host.tap("Find in store")
        assertTrue(until { showsAll("In stock", "Dorravex London", "Out of stock", "Dorravex Leeds") })
    }

    @Test
    fun soldOutStickyButtonOpensTheRestockSheetAndAddsNothing() {
        // A sold-out variation (Olive / M, the first): the sticky button reads "Notify me".
        openProduct("waxed-field-jacket")
        host.tap("Notify me")
        assertJacketRestockSheet()
        host.back()
        // A sold-out product: the sticky button (below the page's own add button) reads "Sold out".
        top().router.showProductByHandle("quilted-gilet")
        assertTrue(until { page().viewModel.state.value.data.productState?.handle == "quilted-gilet" && host.shows("Sold out") })
        tapNth("Sold out", 2)
        val gilet = listOf("SELECT YOUR NOTIFICATION", "Charcoal / M", "Charcoal / L", "REMOVE ALL NOTIFICATIONS").sorted()
        until { restockSheet("1004") == gilet }
        assertEquals(gilet, restockSheet("1004"))
        // Neither tap put a line in the basket.
        host.settle(2000)
        assertEquals(null, runBlocking(Dispatchers.IO) { app().cartRepositoryProvider.get().loadCartWithItems() }?.items?.takeIf { it.isNotEmpty() })
    }

    @Test
    fun quickAddV1OpensTheVariationSelectorSheetAndAddsTheChosenVariation() {
        // Store quickadd-v1 (quickAddV2 false): a list's Add to bag opens the variation selector sheet.
        launch("quickadd-v1")
        assertTrue(until { host.shows("Oxford Shirt £49.00") })
        val cells = host.screen()
        cells.drop(cells.indexOfFirst { it.text == "Oxford Shirt £49.00" }).first { it.kind == "tap" && it.text == "Add to bag" }.act!!("")
        // Up to 60 s: once, in a run of the whole class, the sheet was not seen within 20 s (not seen again in five runs).
        val sheet = listOf("Oxford Shirt", "Cancel", "White / S", "White / M", "White / L", "White / XL", "Dorravex London", "Add to basket")
        assertTrue(host.until(60000) { layOut(); sheet.all { host.shows(it) } })
        host.tap("White / M")
        host.tap("Add to basket")
        val line = waitForLine("100202")
        assertEquals("1002", line.productId)
        assertEquals(49.0, line.price?.total?.amount)
    }

    @Test
    fun addToBasketWithNoSizeChosenOpensTheVariationSelector() {
        // Store pdp-short (no subscription selector, so the page opens with no variation chosen):
        // Oxford Shirt (a colour, four sizes), no size chosen: the selector sheet opens, nothing is added.
        launch("pdp-short")
        top().router.showProductByHandle("oxford-shirt")
        assertTrue(until { host.shows("White / M") && host.shows("Select an option") })
        host.tap("Select an option")
        assertTrue(until { top().supportFragmentManager.findFragmentByTag("variation_selector") != null && host.shows("Cancel") })
        host.back()
        assertTrue(until { top().supportFragmentManager.findFragmentByTag("variation_selector") == null })
        // A size chosen on the page: that size is added.
        host.tap("White / M")
        host.tap("Add to basket")
        waitForLine("100202")
        assertEquals(listOf("100202"), runBlocking(Dispatchers.IO) { app().cartRepositoryProvider.get().loadCartWithItems() }?.items?.map { it.variationId })
    }

    @Test
    fun reviewCardsInAColumnShowTheProductsReviews() {
        // Store pdp-columns: the page's review cards sit in a column (a VSubModule), which the
        // module engine draws; they show the product's Judge.me reviews as the page's own do.
        launch("pdp-columns")
        top().router.showProductByHandle("linen-shirt")
        assertTrue(until { page().viewModel.state.value.data.productState?.handle == "linen-shirt" })
        assertTrue(showsAll("Reviews", "Perfect fit", "Posted on 1 Jun 2025 by Sam"))
    }

    @Test
    fun bundleBuilderFillsSlotsAndAddsOneLine() {
        openProduct("weekend-gift-set")
        // Back (the key, then the builder's own button) leaves the builder for the product page.
        host.tap("Buy bundle")
        assertTrue(until { host.shows("Pick an item from the list") })
        host.back()
        assertTrue(until { host.shows("Buy bundle") && !host.shows("Pick an item from the list") })
        host.tap("Buy bundle")
        assertTrue(until { showsAll("Build your bundle", "0/2", "WOOL BEANIE", "Pick an item from the list") })
        host.screen().first { it.kind == "tap" }.act!!("")
        assertTrue(until { host.shows("Buy bundle") && !host.shows("Pick an item from the list") })
        host.tap("Buy bundle")
        assertTrue(until { host.shows("Pick an item from the list") })
        host.tap("WOOL BEANIE")
        host.tap("Next item")
        host.tap("BUCKET HAT")
        assertTrue(until { host.shows("2/2") })
        host.tap("Add bundle to basket")
        val line = waitForLine("101501")
        assertEquals("1015", line.productId)
        assertEquals(listOf("Wool Beanie", "Bucket Hat"), line.bundleProducts?.map { it.name })
    }

    @Test
    fun galleryOpensFullScreenAndSwipes() {
        openProduct("linen-shirt")
        tapAt(200, 200)
        assertTrue(until { top().supportFragmentManager.findFragmentByTag("MEDIA_GALLERY") != null })
        val pager = { nodes().first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null } }
        assertEquals(0f, pager().config[SemanticsProperties.HorizontalScrollAxisRange].value(), 0f)
        pager().config[SemanticsActions.ScrollBy].action!!(411f, 0f)
        host.settle(1000)
        assertTrue(pager().config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f)
    }

    @Test
    fun occasionsShowStoryPagesAndShopTheLook() {
        launch()
        top().router.showOccasions(null, true, null, null)
        assertTrue(until { showsAll("LOOK 01", "Linen Shirt", "Shop the look") })
        // The look's collection opens in the product list (whose screen is the listing part's).
        host.tap("Shop the look")
        assertTrue(until { top().supportFragmentManager.findFragmentByTag("ProductListFragment") != null })
    }

    @Test
    fun occasionsKeepTheWishlistOfALooksRecommendationsWhenTheNextLookLoadsItsOwn() {
        launch()
        top().router.showOccasions(null, true, null, null)
        assertTrue(showsAll("LOOK 01", "Linen Shirt"))
        val story = ViewModelProvider(top().supportFragmentManager.findFragmentByTag("occasions")!!)[ProductRecommendationsViewModel::class.java]
        // The first look's (Linen Shirt's) recommendations: the pages of its two collections, the shirts first.
        val shirts = { story.uiState.value.recommendationsMap["1001"].orEmpty() }
        assertTrue(until { shirts().size == 2 })
        // The panel's wishlist tap on the Oxford Shirt among them marks it in the look's recommendations.
        story.onAddToWishlistClicked(shirts()[0].first { it.id == "1002" })
        assertTrue(until { shirts()[0].first { it.id == "1002" }.isInWishlist })
        // Swiped to the next look, whose recommendations load and are published: the first look's keep the mark.
        val looks = nodes().filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.maxBy { it.size.height }
        looks.config[SemanticsActions.ScrollBy].action!!(0f, looks.size.height.toFloat())
        assertTrue(until { story.uiState.value.recommendationsMap.keys.any { it != "1001" } })
        assertTrue(shirts()[0].first { it.id == "1002" }.isInWishlist)
    }

    @Test
    fun subscriptionPlanGoesWithTheLineAndSubscriptionOnlyHasNoOneTime() {
        openProduct("house-blend-coffee")
        assertTrue(showsAll("£14.00 One-time purchase", "Delivered every 2 weeks (10% off)", "Delivered every 4 weeks (5% off)"))
        // The one-time price follows the chosen size.
        host.tap("Whole bean / 1kg")
        assertTrue(showsAll("£42.00 One-time purchase"))
        host.tap("Whole bean / 250g")
        host.tap("Delivered every 4 weeks (5% off)")
        host.tap("Add to basket")
        assertEquals("sp-4w", waitForLine("101301").sellingPlanId)
        // The attachment of a product whose tag has its own URL (the tag map comes before the default).
        host.tap("Care guide (PDF)")
        assertEquals("http://localhost:8080/pages/brewing-guide.pdf", host.outside.last().dataString)

        // A config link to a product (by id) opens its page through the link handler.
        top().navigationHelper.handleLink(LinkConfig(type = LinkConfigType.Product, payload = "1014"), null)
        assertTrue(until { showsAll("Coffee Club Monthly", "Delivered monthly") })
        assertFalse(host.shows("One-time purchase"))
        // Signed in (the product needs it) and added without its only plan: the basket refuses the line.
        host.signIn("jane@example.com", "secret123")
        host.tap("Add to basket")
        waitForLine("101401")
        top().router.openBasket()
        assertTrue(showsAll("Issues with following products", "Coffee Club Monthly"))
    }

    @Test
    fun buyNowGoesToCheckoutAndProductLinksOpenTheGalleryAndTheBundleBuilder() {
        // Store buynow: the sticky bar has buy now alone, and the page links to the gallery and the bundle builder.
        launch("buynow")
        top().router.showProductByHandle("weekend-gift-set")
        assertTrue(until { host.shows("View full screen") })
        host.tap("View full screen")
        assertTrue(until {
            val media = top().supportFragmentManager.findFragmentByTag("MEDIA_GALLERY")?.arguments?.getSerializable("GALLERY_IMAGES") as? GalleryMediaList
            media?.imageConfigs.orEmpty().isNotEmpty() || media?.shopifyMedia.orEmpty().isNotEmpty()
        })
        host.back()
        host.tap("Build your bundle")
        assertTrue(until { showsAll("Build your bundle", "0/2", "Pick an item from the list") })

        // Buy now on a sold-out variation (Olive / M, the jacket's first, which it adds when none is
        // chosen) opens the restock sheet, as the add to bag does, and not the basket.
        top().router.showProductByHandle("waxed-field-jacket")
        assertTrue(until { host.shows("Olive / M") && host.shows("Buy now") })
        host.tap("Buy now")
        assertJacketRestockSheet()
        host.back()
        // A guest's buy now of the coffee club (for signed-in customers) is refused with the
        // conflict dialog, as the add to basket's is.
        top().router.showProductByHandle("coffee-club")
        assertTrue(until { host.shows("Coffee Club Monthly") && host.shows("Buy now") })
        host.tap("Buy now")
        assertTrue(until { host.shows("Can't add to basket") })
        host.tap("OK")

        // Buy now: the chosen variation goes into the basket and the basket's checkout opens.
        top().router.showProductByHandle("linen-shirt")
        assertTrue(until { host.shows("Sand / M") })
        host.tap("Sand / M")
        host.tap("Buy now")
        assertTrue(until {
            views(top().window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl.orEmpty().matches(Regex("http://localhost:8080/checkouts/chk-\\d+")) }
        })
        assertEquals(1, waitForLine("100102").quantity)
        // The sold-out variation and the refused product went into no line.
        assertEquals(listOf("100102"), runBlocking(Dispatchers.IO) { app().cartRepositoryProvider.get().loadCartWithItems() }?.items?.map { it.variationId })
    }

    @Test
    fun opensFromAListAndADeepLinkWithItsConfiguredModules() {
        launch()
        // From a list: the home page's product grid opens the product's page.
        assertTrue(until { host.shows("Linen Shirt £59.00") })
        host.tap("Linen Shirt £59.00")
        assertTrue(until { page().viewModel.state.value.data.productState?.handle == "linen-shirt" })
        // The page's review cards (its Judge.me reviews) and image grid (its "details" gallery).
        assertTrue(showsAll("Reviews", "Perfect fit", "Posted on 1 Jun 2025 by Sam", "Washed linen", "Shell buttons"))
        // The expanding text and web view modules: the description, and the configured page body.
        host.tap("Description +")
        assertTrue(showsAll("A relaxed shirt in washed linen"))
        host.tap("Delivery and returns +")
        val webView = views(top().window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Free returns within 30 days"))

        // A deep link opens another product's page, whose own care guide (its metafield) comes
        // before the tag map and the default URL.
        host.launch("https://www.dorravex.example/products/wrap-dress")
        assertTrue(until { page().viewModel.state.value.data.productState?.handle == "wrap-dress" && host.shows("Care guide (PDF)") })
        host.tap("Care guide (PDF)")
        assertEquals("http://localhost:8080/pages/wrap-dress-care.pdf", host.outside.last().dataString)
        // Its shop-the-look row: the products of its look (neither is among its recommendations).
        assertTrue(showsAll("Leather Tote £145.00", "Bucket Hat £20.00"))
        // The gallery's third page is the product's video, in a player.
        val pager = { nodes().first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null } }
        repeat(2) { pager().config[SemanticsActions.ScrollBy].action!!(411f, 0f); host.settle(1000) }
        val player = views(top().window.decorView).filterIsInstance<PlayerView>().single().player!!
        assertEquals("http://localhost:8080/videos/wrap-dress.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun aProductWithAWebViewTagOpensItsWebPageWhenOpenedWithItsData() {
        // By its handle the page is the app's own; from recently viewed, which holds the product,
        // its tag in the config's web view tags opens the product's web page instead.
        openProduct("striped-tee")
        top().router.openRecentlyViewed()
        assertTrue(until { top().supportFragmentManager.findFragmentByTag("RecentlyViewed")?.isResumed == true && !host.shows("Navy stripe / XS") })
        // Tapped without letting time pass: the web page's loader animates without end, which
        // the host's settle would wait on.
        layOut()
        host.screen().first { it.kind == "tap" && it.text == "Striped Tee" }.act!!("")
        top().supportFragmentManager.executePendingTransactions()
        assertTrue(top().supportFragmentManager.fragments.any {
            it is WebViewFragment && it.arguments?.getString("WEB_URL") == "http://localhost:8080/products/striped-tee"
        })
    }

    @Test
    fun unknownProductLeavesThePageEmpty() {
        launch()
        top().router.showProductByHandle("no-such-product")
        host.settle(4000)
        assertTrue(page().viewModel.state.value.data.productState == null)
        assertFalse(host.shows("Add to basket"))
    }

    private fun launch(store: String? = null) {
        if (store == null) host.launch() else host.launchInStore(store)
        assertTrue(host.until {
            (host.top as? MainActivity)?.findViewById<BottomNavigationView>(R.id.footer)?.menu?.size() ?: 0 > 0
        })
        host.settle(2000)
    }

    private fun openProduct(handle: String) {
        launch()
        top().router.showProductByHandle(handle)
        assertTrue(until { page().viewModel.state.value.data.productState?.handle == handle && host.shows("Add to") })
    }

    private fun top() = host.top as MainActivity

    private fun page() = top().supportFragmentManager.findFragmentByTag("PDP") as ProductFragment

    private fun app() =
        (host.app as MainApplication).componentManager.generatedComponent() as AppComponent2

    private fun showsAll(vararg texts: String) = until { texts.all { host.shows(it) } }

    /**
     * Lays the Compose screens out before reading them: Robolectric draws nothing, and Compose
     * lays out content that changes without changing its size only when it draws.
     */
    private fun until(done: () -> Boolean) = host.until { layOut(); done() }

    private fun layOut() = roots().forEach { it.measureAndLayoutForTest() }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        fun find(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return views.filter { it.isShown }.flatMap(::find)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private fun nodes(): List<SemanticsNode> {
        layOut()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The Waxed Field Jacket's (1003) restock sheet shows, with its three variations. */
    private fun assertJacketRestockSheet() {
        val jacket = listOf("SELECT YOUR NOTIFICATION", "Olive / M", "Olive / L", "Olive / XL", "REMOVE ALL NOTIFICATIONS").sorted()
        until { restockSheet("1003") == jacket }
        assertEquals(jacket, restockSheet("1003"))
    }

    /** The texts of the restock sheet on screen for [productId], sorted (empty while it is not there). */
    private fun restockSheet(productId: String): List<String> {
        val sheet = top().supportFragmentManager.findFragmentByTag("restock_notification")
            ?.takeIf { it.arguments?.getString("productId") == productId }?.view ?: return emptyList()
        layOut()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views(sheet).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.sorted()
    }

    private fun tapAt(x: Int, y: Int) {
        layOut()
        host.screen().last { it.kind == "tap" && it.bounds.contains(x, y) }.act!!("")
        host.settle()
    }

    private fun tapNth(text: String, n: Int) {
        layOut()
        host.screen().filter { it.kind == "tap" && it.text == text }[n - 1].act!!("")
        host.settle()
    }

    /** The basket's line of [variationId], once it is stored. */
    private fun waitForLine(variationId: String): CartItemEntity {
        var line: CartItemEntity? = null
        assertTrue(host.until {
            line = runBlocking(Dispatchers.IO) { app().cartRepositoryProvider.get().loadCartWithItems() }
                ?.items?.firstOrNull { it.variationId == variationId }
            line != null
        })
        return line!!
    }
}
