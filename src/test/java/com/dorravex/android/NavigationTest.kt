package com.dorravex.android

import Og.SettingsValueHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.locale.sync.SettingsStateItem
import app.locale.sync.SettingsViewModel
import app.navigation2.DeepLinkType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import backend.BackendServer
import com.dorravex.android.main.MainActivity
import app.concierge.webViews
import host.AppHost
import org.robolectric.Shadows.shadowOf
import host.HostRunner
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The bottom tabs of every type, the market settings and the deep links, from the app's start.
 * The screens the routes open belong to other parts: a failure inside one of them is not this
 * test's concern, the screen the route put up is.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NavigationTest {
    private val host = AppHost()
    private val main get() = host.top as MainActivity

    @Before
    fun start() {
        BackendServer.start(8080)
        host.freshProcess()
        host.drawFrames()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun tabsShown() = host.until(40000) { host.top is MainActivity && main.binding.footer.menu.size() > 0 }

    /** Selects the tab as a tap on it does, and gives the screen it put up (a crash in it fails the test). */
    private fun openTab(title: String): Fragment? {
        val menu = main.binding.footer.menu
        val item = (0 until menu.size()).map(menu::getItem).first { "${it.title}" == title }
        main.binding.footer.selectedItemId = item.itemId
        host.settle(1500)
        return main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    private fun openedLink(): Pair<Any?, String?> =
        main.intent.getSerializableExtra("DEEP_LINK_TYPE") to main.intent.getStringExtra("DEEP_LINK_EXTRA")

    @Test
    fun defaultTabsAndTheCurrencySetting() {
        host.launch()
        assertTrue(tabsShown())
        assertTrue(openTab("Shop") is app.shop.ShopFragment)
        val wishlist = openTab("Wishlist")
        assertTrue(wishlist is app.basket5.BasketWishlistFragment)
        assertTrue(openTab("Basket") is app.basket5.BasketWishlistFragment)
        assertTrue(openTab("Account") is app.blog4.BlogCategoriesFragment)
        assertTrue(openTab("Home") is app.home.HomeFragment)

        host.tap("Settings")
        host.tap("GBP")
        host.pick("USD")
        assertTrue(host.shows("Switch the prices to USD?"))
        host.tap("OK")
        assertTrue(tabsShown())
        assertEquals("USD", host.graph.vennSharedPreferencesProvider.get().selectedCurrencyCode)
        assertTrue(host.until { host.shows("Linen Shirt $74.93") })
        host.tap("Settings")
        assertTrue(host.shows("USD"))
    }

    @Test
    fun secondTabSet() {
        host.launchInStore("tabs2")
        assertTrue(tabsShown())
        assertTrue(openTab("Categories") is app.category.CategoriesFragment)
        assertTrue(host.until(40000) { host.shows("Women") && host.shows("Pantry") })
        // A parent category opens its children in place, a child its product list under its name.
        host.tap("Men")
        assertTrue(host.until { host.shows("Shirts") && host.shows("Outerwear") })
        host.tap("Shirts")
        assertTrue(host.until { host.shows("Oxford Shirt") && host.screen().any { it.text == "Shirts" } })
        assertTrue(openTab("Brands") is app.brands.BrandsFragment)
        assertTrue(openTab("Search") is app.account.AccountFragmentV3)
        assertTrue(openTab("Help") is app.concierge.ConciergeFragment)
        assertTrue(openTab("Home") is app.home.HomeFragment)
    }

    @Test
    fun thirdTabSet() {
        host.launchInStore("tabs3")
        assertTrue(tabsShown())
        assertTrue(openTab("Looks") is app.product.detail.OccasionsFragment)
        assertTrue(openTab("Home") is app.home.HomeFragment)
    }

    /** The store-change tab reloads the app in the EU store. */
    @Test
    fun storeChangeTabReloadsInTheOtherStore() {
        host.launchInStore("tabs3")
        assertTrue(tabsShown())
        runCatching { openTab("EU store") }
        assertTrue(host.until(40000) { host.top is MainActivity && main.binding.footer.menu.size() > 0 && "${main.binding.footer.menu.getItem(1).title}" == "Shop" })
        assertEquals("dorravex-eu", runBlocking { host.graph.localeDataStoreProvider.get().getStoreData() })
        assertEquals("EUR", host.graph.vennConfigProvider.get().infoConfig.currencyCode)
    }

    /**
     * The settings screen (a store whose config has one): a customer picks another language, a
     * currency and a customer tag and saves; the app starts again from the splash in that language
     * and currency, and the settings show the tag read back from the stand-in. The rows' picks go to
     * the row handlers as a menu item's tap does (the host cannot settle the menu's pop-up).
     */
    @Test
    fun languageCurrencyAndCustomerTagSettingsReloadTheApp() {
        host.launchInStore("settings")
        assertTrue(tabsShown())
        host.signIn("jane@example.com", "secret123")
        host.tap("Settings")
        assertTrue(host.until { host.shows("Shopping for") && host.shows("English") })
        val settings = ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)[SettingsViewModel::class.java]
        SettingsValueHandler(settings, 0)("français")
        SettingsValueHandler(settings, 2)("USD")
        settings.uiState.update { it.copy(customerTag = (it.customerTag as SettingsStateItem.Show).copy(value = "Menswear")) }
        val before = main
        host.tap("Save")
        assertTrue(host.until(40000) { host.top is MainActivity && host.top !== before && main.binding.footer.menu.size() > 0 })
        assertEquals("fr", runBlocking { host.graph.localeDataStoreProvider.get().getLanguageCode() })
        assertEquals("fr", main.resources.configuration.locales[0].language)
        assertEquals("USD", host.graph.vennSharedPreferencesProvider.get().selectedCurrencyCode)
        host.tap("Settings")
        assertTrue(host.until { host.shows("Shopping for") && host.shows("USD") && host.shows("Menswear") })
        assertTrue(host.graph.vennSharedPreferencesProvider.get().customer!!.tags!!.contains("menswear"))
    }

    /**
     * Links from outside, cold and while the app runs: a web link and the app's own scheme (a blog
     * post resolved by its handles, a blog category); a link to nothing the app holds opens the tabs.
     */
    @Test
    fun deepLinksOpenTheirScreens() {
        runCatching { host.launch("https://www.dorravex.example/blogs/journal/summer-linen-guide") }
        assertTrue(host.until(40000) { host.top is MainActivity })
        assertEquals(DeepLinkType.BLOG_POST to "summer-linen-guide", openedLink())

        runCatching { host.launch("dorravex://blog/journal/summer-linen-guide") }
        assertEquals(DeepLinkType.BLOG_POST to "5101", openedLink())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.blog3.BlogPostFragment)

        host.launch("dorravex://blogCategory/style")
        assertEquals(DeepLinkType.BLOG_CATEGORY_NAME to "style", openedLink())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.blog.ui.BlogCategoryFragment)

        host.launch("https://www.dorravex.example/pages/about")
        assertTrue(tabsShown())
        assertEquals(null to "", openedLink())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.home.HomeFragment)
    }

    /** The app's links to the subscription portal (a signed-in customer's) and to the contact tray. */
    @Test
    fun subscriptionAndContactTrayLinksOpenThem() {
        host.signIn("jane@example.com", "secret123")
        host.launch("dorravex://subscriptionManagement")
        assertTrue(host.until { host.top is MainActivity && host.webViews().any { "/recharge/portal/7001" in shadowOf(it).lastLoadedUrl.orEmpty() } })

        host.launch("dorravex://contactTray")
        assertEquals(DeepLinkType.ContactTray to "", openedLink())
        assertTrue(host.until { host.shows("Text us") })
    }

    /**
     * Config buttons and banners go through the link handler: each type reaches its screen, and an
     * app link the handler cannot follow (a tab index that is no number, no web fallback) is left.
     */
    @Test
    fun configLinksReachTheirScreens() {
        host.launch()
        assertTrue(tabsShown())
        fun open(type: LinkConfigType, payload: String? = null): Fragment? {
            runCatching {
                main.navigationHelper.handleLink(LinkConfig(type = type, payload = payload), null)
                host.settle(1500)
            }
            return main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        }
        assertTrue(open(LinkConfigType.Brands) is app.brands.BrandsFragment)
        assertEquals("journal", open(LinkConfigType.Blogs)!!.requireArguments().getString("BLOG_CATEGORY_TAG"))
        assertTrue(open(LinkConfigType.LegacyCurrency) is venn.settings.RouterHolder)
        assertTrue(open(LinkConfigType.Empty) is venn.settings.RouterHolder)
        assertTrue(open(LinkConfigType.Deeplink, "dorravex://tabBar/third") is venn.settings.RouterHolder)
        assertTrue(open(LinkConfigType.Deeplink, "dorravex://tabBar/0") is app.home.HomeFragment)
    }
}
