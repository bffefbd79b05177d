package app.page

import app.home.fragment
import app.home.showsLaidOut
import app.home.useStore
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
class PageTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** The tab of store "tabs3" that opens a page by id draws that page's modules. */
    @Test
    fun aTabOpensThePageOfItsIdWithItsModules() {
        val host = AppHost()
        host.useStore("tabs3")
        host.launch()
        assertTrue(host.until { host.showsLaidOut("Rewards") })
        host.tap("Rewards")

        assertTrue(host.until { host.fragment is PageFragment && host.showsLaidOut("Dorravex Rewards") })
        assertTrue(host.until { host.showsLaidOut("Earn points on every order.") && host.showsLaidOut("Quilted Gilet") })
        host.settle(3000)
    }

    /** The shop tab's link of type `page` opens the page of its id, with its modules. */
    @Test
    fun aPageLinkOpensThePageOfItsId() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        host.tap("Shop")
        assertTrue(host.until { host.showsLaidOut("Rewards") })
        host.tap("Rewards")

        assertTrue(host.until { host.fragment is PageFragment && host.showsLaidOut("Dorravex Rewards") })
        assertTrue(host.until { host.showsLaidOut("Earn points on every order.") && host.showsLaidOut("Quilted Gilet") })
        // The category row's "View all" opens the category's product list.
        host.tap("View all")
        assertTrue(host.until { host.fragment is app.productlist.ProductListFragment && host.showsLaidOut("Slip Dress") })
        host.settle(3000)
    }
}
