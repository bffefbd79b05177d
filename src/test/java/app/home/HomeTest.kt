package app.home

import app.productlist.ProductListFragment
import backend.BackendServer
import host.AppHost
import host.HostRunner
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

    /** J9: the home tab draws the stand-in config's modules, and a banner's tap follows its link. */
    @Test
    fun homeDrawsTheConfiguredModulesAndABannerOpensItsLink() {
        val host = AppHost()
        host.launch()

        // Search bar, text boxes, the product grid of "New in", the categories carousel, the
        // category row of "Bestsellers", the journal and Instagram titles.
        assertTrue(host.until { host.showsLaidOut("Cable Knit Cardigan") })
        listOf("Search products", "New in", "Wrap Dress", "Add to bag", "200", "Bestsellers", "View all",
            "Oxford Shirt", "From the journal", "@dorravex on Instagram").forEach {
            assertTrue(it, host.showsLaidOut(it))
        }

        // The carousel's first image links to the category "women".
        host.screen().first { it.act != null && it.text == "(button)" }.act!!("")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Slip Dress") })
        host.back()
        host.settle(3000)
    }
}
