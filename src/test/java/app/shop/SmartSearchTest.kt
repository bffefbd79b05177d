package app.shop

import app.home.focusField
import app.home.fragment
import app.home.showsLaidOut
import app.home.useStore
import app.productlist.ProductListFragment
import backend.BackendServer
import com.dorravex.android.pressImeAction
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SmartSearchTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /**
     * Search in the store whose shop has the smart search page (style einstein): a term searched from
     * the home's search bar comes back first among the suggested terms when the shop's search bar
     * takes the focus, with the popular categories and products; a typed query suggests its
     * products, terms and categories; a query that matches nothing shows the empty state.
     */
    @Test
    fun smartSearchSuggestsProductsCategoriesAndRecentTerms() {
        val host = AppHost()
        host.useStore("smartsearch")
        host.launch()
        assertTrue(host.until { host.showsLaidOut("Search products") })
        host.type("Search products", "wool")
        host.pressImeAction()
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Wool Beanie") })
        host.back()

        host.tap("Shop")
        host.focusField()
        assertTrue(host.until { host.showsLaidOut("Suggestions") && host.showsLaidOut("Most popular") })
        val terms = host.screen().filter { it.act != null && it.bounds.top == host.screen().first { e -> e.text == "linen" }.bounds.top }
        assertEquals("wool", terms.first().text)
        assertTrue(host.showsLaidOut("Accessories") && host.showsLaidOut("Merino Crew Jumper"))

        host.type("", "shi")
        assertTrue(host.until { host.showsLaidOut("What we found") && host.showsLaidOut("Striped Tee") })
        assertTrue(host.showsLaidOut("Results for") && host.screen().any { it.act != null && it.text == "Shirts" })

        host.type("", "zzz")
        assertTrue(host.until { host.showsLaidOut("No results found") })
        assertTrue(host.screen().none { it.act != null && it.text == "Shirts" })
    }
}
