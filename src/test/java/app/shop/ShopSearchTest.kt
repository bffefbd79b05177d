package app.shop

import app.home.focusField
import app.home.fragment
import app.home.showsLaidOut
import app.productlist.ProductListFragment
import backend.BackendServer
import com.dorravex.android.pressImeAction
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopSearchTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /**
     * The shop tab: the category menu's tabs with the first tab's children, two
     * childless tabs in a row with their own products, another tab's children, a child opening its
     * product list (its layout toggle turns the grid into a list, its filter sheet sorts and
     * filters what the stand-in returns); then a typed query's results.
     */
    @Test
    fun shopTabsBrowseTheMenuAndTheSearchBarFindsProducts() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        host.tap("Shop")

        assertTrue(host.until { host.showsLaidOut("Women") && host.showsLaidOut("Dresses") })
        listOf("Men", "Accessories", "Pantry", "Knitwear").forEach { assertTrue(it, host.showsLaidOut(it)) }
        host.tap("Summer edit")
        assertTrue(host.until { host.showsLaidOut("Linen Shirt") })
        host.tap("Pantry")
        assertTrue(host.until { host.showsLaidOut("House Blend Coffee") && !host.showsLaidOut("Linen Shirt") })
        host.tap("Men")
        assertTrue(host.until { host.showsLaidOut("Shirts") && host.showsLaidOut("Outerwear") })
        assertFalse(host.showsLaidOut("Dresses"))

        host.tap("Shirts")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Oxford Shirt") })
        // The list's layout toggle (the bar's first icon): the two-column grid becomes a one-column list.
        fun top(name: String) = host.screen().first { it.text.startsWith(name) }.bounds.top
        assertTrue(top("Linen Shirt") == top("Oxford Shirt"))
        host.screen().first { it.act != null && it.text == "(button)" && !it.bounds.isEmpty }.act!!("")
        assertTrue(host.until { host.showsLaidOut("Oxford Shirt") && top("Oxford Shirt") > top("Linen Shirt") })
        // The list's filter sheet (the bar's second icon): the sort by price puts the cheaper shirt
        // first, then the colour Sand leaves the one shirt that has it.
        fun openFilters() {
            host.screen().filter { it.act != null && it.text == "(button)" && !it.bounds.isEmpty }[1].act!!("")
            assertTrue(host.until { host.showsLaidOut("Apply") })
        }
        openFilters()
        host.tap("Price: low to high")
        host.tap("Apply")
        assertTrue(host.until { !host.shows("Apply") && host.showsLaidOut("Linen Shirt") && top("Oxford Shirt") < top("Linen Shirt") })
        openFilters()
        host.tap("Sand")
        host.tap("Apply")
        assertTrue(host.until { !host.shows("Apply") && !host.showsLaidOut("Oxford Shirt") && host.showsLaidOut("Linen Shirt") })
        host.back()

        host.tap("Shop")
        assertTrue(host.until { host.showsLaidOut("Women") })
        host.focusField()
        host.type("", "shirt")
        assertTrue(host.until { host.showsLaidOut("Oxford Shirt") && host.showsLaidOut("Linen Shirt") })
        assertFalse(host.showsLaidOut("Wrap Dress"))
        // A search that finds nothing says so (the theme's empty state).
        host.focusField()
        host.type("", "velvet")
        host.pressImeAction()
        assertTrue(host.until { host.showsLaidOut("No products found") })
        host.settle(3000)
    }

    /** A list opened by a link (Shop > Sale, a category handle): the colour filter narrows what it shows. */
    @Test
    fun aListFromALinkFilters() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        host.tap("Shop")
        assertTrue(host.until { host.showsLaidOut("Journal") })
        // The shop's link "Sale" (below the menu's tab of that name).
        host.screen().last { it.act != null && it.text == "Sale" }.act!!("")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Bucket Hat") && host.showsLaidOut("Slip Dress") })
        host.screen().filter { it.act != null && it.text == "(button)" && !it.bounds.isEmpty }[1].act!!("")
        assertTrue(host.until { host.showsLaidOut("Apply") && host.showsLaidOut("Stone") })
        host.tap("Stone")
        host.tap("Apply")
        assertTrue(host.until { !host.shows("Apply") && !host.showsLaidOut("Slip Dress") && host.showsLaidOut("Bucket Hat") })
        host.settle(3000)
    }

    /**
     * The cell actions in a product list (Men > Outerwear): the heart saves the product to the
     * wishlist and takes it off again, the quick add opens the variant sheet, and a sold-out
     * product's "Notify me" opens the restock sheet with its variants.
     */
    @Test
    fun productListCellsSaveQuickAddAndNotify() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        host.tap("Shop")
        assertTrue(host.until { host.showsLaidOut("Men") })
        host.tap("Men")
        assertTrue(host.until { host.showsLaidOut("Outerwear") })
        host.tap("Outerwear")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Quilted Gilet") })

        fun buttonsOf(name: String) = host.screen().let { screen ->
            val cell = screen.first { it.act != null && it.text.startsWith(name) }.bounds
            screen.filter { it.act != null && it.text.startsWith("(") && cell.contains(it.bounds) }
        }
        fun saved() = host.app.getSharedPreferences("venn_shared_preferences", 0).getString("improvedBookmarks", "").orEmpty()
        buttonsOf("Waxed Field Jacket").last().act!!("")
        assertTrue(host.until { saved().contains("\"1003\"") })
        buttonsOf("Waxed Field Jacket").last().act!!("")
        assertTrue(host.until { !saved().contains("\"1003\"") })

        buttonsOf("Waxed Field Jacket").first().act!!("")
        assertTrue(host.until { host.showsLaidOut("Olive / M") && host.showsLaidOut("Olive / XL") })
        host.back()
        assertTrue(host.until { !host.shows("Olive / M") })

        host.tap("Notify me")
        assertTrue(host.until { host.showsLaidOut("SELECT YOUR NOTIFICATION") && host.showsLaidOut("Charcoal / L") })
        host.settle(3000)
    }
}
