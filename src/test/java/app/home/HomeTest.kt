package app.home

import app.productlist.ProductListFragment
import backend.BackendServer
import com.dorravex.android.graph
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** The home tab draws the stand-in config's modules, and a banner's tap follows its link. */
    @Test
    fun homeDrawsTheConfiguredModulesAndABannerOpensItsLink() {
        val host = AppHost()
        host.launch()

        // Search bar, text boxes, the product grid of "New in", the categories carousel (by the
        // names of its loaded categories), the category row of "Bestsellers", the journal (its
        // cards by the posts' titles) and Instagram titles.
        assertTrue(host.until { host.showsLaidOut("Cable Knit Cardigan") && host.showsLaidOut("Men") })
        listOf("Search products", "New in", "Wrap Dress", "Add to bag", "Accessories", "Bestsellers", "View all",
            "Oxford Shirt", "From the journal", "A guide to summer linen", "@dorravex on Instagram").forEach {
            assertTrue(it, host.showsLaidOut(it))
        }

        // The carousel's first image links to the category "women".
        host.screen().first { it.act != null && it.text == "(button)" }.act!!("")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Slip Dress") })
        host.back()
        host.settle(3000)
    }

    /**
     * The bookmarks row shows the saved products; a category of the carousel and the row's
     * "View all" open their category's product list.
     */
    @Test
    fun bookmarksRowShowsSavedProductsAndCategoriesOpenTheirLists() {
        val host = AppHost()
        host.app.getSharedPreferences("venn_shared_preferences", 0).edit()
            .putString("improvedBookmarks", """[{"productId":"1003","variationId":"100301"}]""").commit()
        host.launch()
        assertTrue(host.until { host.showsLaidOut("Waxed Field Jacket") })

        assertTrue(host.until { host.showsLaidOut("Accessories") })
        host.tap("Accessories")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Leather Tote") })
        host.back()
        assertTrue(host.until { host.showsLaidOut("View all") })
        host.tap("View all")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Merino Crew Jumper") })
        host.settle(3000)
    }

    /**
     * A look's "Shop the look" opens the product list of the look's collection (its collection
     * tag); on a look whose image names no collection (the third, Bucket Hat) it slides in the sheet
     * of the look's products, whose card opens the product, which goes to the basket.
     */
    @Test
    fun aLookOpensItsCollection() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        (host.top as com.dorravex.android.main.MainActivity).router.showOccasions(null, true, null, null)
        assertTrue(host.until { host.showsLaidOut("LOOK 01") && host.showsLaidOut("Shop the look") })
        host.tap("Shop the look")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Oxford Shirt") })
        host.back()
        assertTrue(host.until { host.showsLaidOut("Linen Shirt") && host.showsLaidOut("Shop the look") })
        host.scrollDown()
        host.scrollDown()
        assertTrue(host.until { host.showsLaidOut("Bucket Hat") && host.showsLaidOut("Shop the look") })
        host.tap("Shop the look")
        // The sheet slides in over the look (no list opens): the hats of its tag collection_302.
        assertTrue(host.until { host.showsLaidOut("Wool Beanie £25.00") && host.showsLaidOut("Bucket Hat £20.00") && host.showsLaidOut("LOOK 01") })
        host.tap("Wool Beanie £25.00")
        assertTrue(host.until { host.showsLaidOut("Add to basket") })
        host.tap("Add to basket")
        assertTrue(host.until {
            runBlocking(Dispatchers.IO) { host.graph.cartRepositoryProvider.get().loadCartWithItems() }?.items.orEmpty().any { it.variationId == "101101" }
        })
        host.settle(3000)
    }
}
