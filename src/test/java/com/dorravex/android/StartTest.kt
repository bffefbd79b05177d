/*
 * Checks that a start from the launcher reaches MainActivity with the config's bottom tabs in
 * their order.
 */
package com.dorravex.android

import backend.BackendServer
import com.dorravex.android.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class StartTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun launcherOpensMainActivityWithTheConfigsTabs() {
        val host = AppHost()
        host.launch()

        // The tab list can be empty at first, so the test waits for a non-empty one before the
        // exact titles are compared.
        assertTrue(host.until { host.top is MainActivity && (host.top as MainActivity).tabTitles().isNotEmpty() })
        assertEquals(listOf("Home", "Shop", "Wishlist", "Basket", "Account"), (host.top as MainActivity).tabTitles())
    }

    /**
     * Reads the titles from the footer's menu in menu order.
     */
    private fun MainActivity.tabTitles(): List<String> {
        val menu = findViewById<BottomNavigationView>(R.id.footer)!!.menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }
}
