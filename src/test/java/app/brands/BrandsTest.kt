package app.brands

import app.home.fragment
import app.home.showsLaidOut
import app.productlist.ProductListFragment
import backend.BackendServer
import host.AppHost
import host.HostRunner
import org.junit.After
import com.dorravex.android.graph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrandsTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /**
     * The shop tab's "Brands" link lists the brands A-Z under their letters; a favourite brand
     * is kept; a brand opens its products.
     */
    @Test
    fun brandsListByLetterAndABrandOpensItsProducts() {
        val host = AppHost()
        host.launch()
        assertTrue(host.until { host.shows("Shop") })
        host.tap("Shop")
        assertTrue(host.until { host.showsLaidOut("Brands") })
        host.tap("Brands")

        assertTrue(host.until { host.fragment is BrandsFragment && host.showsLaidOut("Northwind") })
        listOf("Atelier Lumen", "Fjord & Pine", "Kestrel Roasters").forEach { assertTrue(it, host.showsLaidOut(it)) }
        val texts = host.screen().map { it.text }
        assertTrue(texts.containsAll(listOf("A", "F", "K", "N")))

        // The heart beside a brand makes it a favourite, which the brands screen opened again
        // still knows: there the same heart takes it out of the favourites.
        fun favourites() = host.graph.sharedPreferencesFileProvider.get().getStringSet("favouriteBrands", null).orEmpty()
        fun tapHeart(brand: String) {
            val row = host.screen().first { it.text == brand }.bounds
            host.screen().first { it.act != null && it.text == "(button)" && row.contains(it.bounds) }.act!!("")
            host.settle(1000)
        }
        tapHeart("Northwind")
        assertEquals(1, favourites().size)
        host.back()
        host.tap("Brands")
        assertTrue(host.until { host.fragment is BrandsFragment && host.showsLaidOut("Northwind") })
        tapHeart("Northwind")
        assertTrue(favourites().isEmpty())

        host.tap("Northwind")
        assertTrue(host.until { host.fragment is ProductListFragment && host.showsLaidOut("Oxford Shirt") })
        assertTrue(host.showsLaidOut("Canvas Weekender"))
        assertFalse(host.showsLaidOut("Wrap Dress"))
        host.settle(3000)
    }
}
