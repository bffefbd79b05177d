/*
 * Gives screens one set of navigation calls: each extension casts its receiver to AppRouter, so
 * calling one on any other AppNavigator throws ClassCastException. Simple calls forward to an
 * AppRouter method with some arguments fixed. The rest build a fragment, pack their parameters
 * into its arguments under string keys, and hand it to replaceFragment with a tag. Most add a back
 * stack entry by default, openBundlePage does not, and openDeepLink restarts MainActivity instead.
 */
package app.links

import android.content.Intent
import androidx.core.os.bundleOf
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.api.cart.CartAttributeItem as UiBundleItem
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.shared.product.ProductState
import app.basket5.BasketTab
import app.basket5.BasketWishlistFragment
import app.config.InfoConfigProvider
import app.navigation2.AppRouter
import app.navigation2.DeepLinkType
import app.page.PageFragment
import app.product.mapping.ProductListQuery
import app.productlist.ProductListFragment
import app.webview.WebViewFragment
import auth2.LoginFragment
import com.dorravex.android.main.MainActivity
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AuthType
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.login.ToolbarStyle
import variations.VariationSelectorDialog

/**
 * Navigation entry points; every call is carried out by [AppRouter].
 */
interface AppNavigator {
    fun showChooseProductBundle(productId: String)

    fun showConcierge(addToBackStack: Boolean = true)

    fun openUrl(url: String)

    fun openMailto(mailtoUri: String)

    fun openMap(latitude: Double, longitude: Double)

    fun showHome(isSecondaryHomepage: Boolean = false, payload: String? = null, tabBarItemId: Int? = null, addToBackStack: Boolean = true)

    fun showInstagramPost(imageUrl: String)

    fun showMediaGallery(productId: String, galleryPosition: Int?, images: GalleryMediaList?)

    fun showNotificationPermission(routerType: OnboardingStep, addToBackStack: Boolean = true)

    fun showNumberPicker(state: ProductState?)

    fun showOccasions(tabBarItemId: Int? = null, addToBackStack: Boolean = true, productId: String? = null, imageIndex: Int? = null)

    fun showProductDetail(productId: String, product: Product? = null, items: List<UiBundleItem>? = null)

    fun showProductByHandle(productHandle: String)

    fun openNotificationSettings()

    fun showVariationSelector(productId: String, quantityOverride: Int? = null, attributes: List<CartAttributeItem>? = null, screenLocation: ScreenLocation)

    fun showRestockNotification(productId: String)

    fun showProductList(searchTerm: String, showSearchBar: Boolean = false)

    fun showSettings(routerType: OnboardingStep)

    fun shareText(shareUrl: String)

    fun showShopContainer(tabIndex: Int = 0, fromVSearchBar: Boolean = false, fromTabSmartSearch: Boolean = false, tabBarItemId: Int? = null, addToBackStack: Boolean = true)

    fun showStartScreen(routerType: OnboardingStep, addToBackStack: Boolean = true)

    fun selectInitialTab()

    fun navigate(navType: OnBoardingNavType)

    fun openFacebook(facebookUri: String, fallbackUri: String)

    fun clearToRootTabs(reselectTab: Boolean = false)

    fun openSplash()

    fun openDrawer()

    fun goBack()

    fun showAddresses()

    fun showAccount(toolbarStyle: ToolbarStyle, tabBarId: Int? = null, addToBackStack: Boolean = true)

    fun showBooking(appointments: Boolean = false)

    fun showBlogCategory(tag: String, title: String? = null, tabBarId: Int? = null, addToBackStack: Boolean = true)

    fun showBlogPost(blogPostId: String)

    fun showBlogList(tabBarId: Int? = null, isHomeBlogStyle: Boolean = false, addToBackStack: Boolean = true)

    fun showBrands(fragmentStyle: ShopBarType, tabBarId: Int? = null, addToBackStack: Boolean = true)

    /** The basket tab of the basket and wishlist screen; a modal basket hides the nav bar. */
    fun openBasket(isModal: Boolean = false, showTabBar: Boolean = false) =
        openBasketWishlist(scrollToWishlist = false, showNavbar = !isModal, showTabBar = showTabBar)

    /** The wishlist tab of the basket and wishlist screen. */
    fun openWishlist() = openBasketWishlist(scrollToWishlist = true)

    fun navigateToBasket() = openBasket()

    /** The product page for a product tapped on a screen that tracks where the tap came from. */
    fun openProduct(productId: String, trackingSource: ScreenLocation) = showProductDetail(productId)

    /** The quick-add (variation) sheet for a product, with the quantity to add. */
    fun goToProductWithQuantity(productId: String, quantity: Int) =
        showVariationSelector(productId, quantity, null, ScreenLocation(TrackingSource.LOOKBOOK, productId))

    /** Navigation calls in the static form the lambda groups use (`AppNavigator.call(navigator, ...)`). */
    companion object {
        /** A search bar's keyboard action: the product list for the typed term. */
        @JvmStatic
        fun submitSearch(navigator: AppNavigator, searchTerm: String) {
            navigator.showProductList(searchTerm)
        }

        /** The product list of a category (see [openCategory]). */
        @JvmStatic
        fun openCategory(navigator: AppNavigator, productType: String) {
            navigator.openCategory(productType)
        }

        /**
         * openDeepLink in the form Java calls it: bit i of mask set gives the i-th parameter its
         * declared default; refreshStoreInfo (bit 2) is not passed and stays false.
         */
        @JvmStatic
        @JvmName("openDeepLink\$default")
        fun openDeepLinkDefault(navigator: AppNavigator, deepLinkType: String?, deepLink: String?, mask: Int) {
            navigator.openDeepLink(
                deepLinkType = if (mask and 1 != 0) null else deepLinkType,
                deepLink = if (mask and 2 != 0) null else deepLink,
                refreshStoreInfo = false,
            )
        }

        /**
         * openAuthScreen in the form Java calls it: bit i of mask set gives the i-th parameter its
         * declared default (NORMAL, then Login).
         */
        @JvmStatic
        @JvmName("openAuthScreen\$default")
        fun openAuthScreenDefault(navigator: AppNavigator, nextScreen: OnboardingStep?, initialTab: AuthScreenState?, mask: Int) {
            navigator.openAuthScreen(
                nextScreen = if (mask and 1 != 0 || nextScreen == null) OnboardingStep.NORMAL else nextScreen,
                initialTab = if (mask and 2 != 0 || initialTab == null) AuthScreenState.Login else initialTab,
            )
        }

        /**
         * openBasketWishlist in the form Java calls it (app.productpage.BackNavigationAction): bit i
         * of mask set gives the i-th declared parameter its default; showTabBar (bit 2) is not passed
         * and stays false.
         */
        @JvmStatic
        @JvmName("openBasketWishlist")
        fun openBasketWishlistDefault(navigator: AppNavigator, scrollToWishlist: Boolean, showNavbar: Boolean, bundleTabBarItemId: Int?, addToBackStack: Boolean, mask: Int) {
            navigator.openBasketWishlist(
                scrollToWishlist = if (mask and 1 != 0) false else scrollToWishlist,
                showNavbar = if (mask and 2 != 0) true else showNavbar,
                showTabBar = false,
                bundleTabBarItemId = if (mask and 8 != 0) null else bundleTabBarItemId,
                addToBackStack = if (mask and 16 != 0) true else addToBackStack,
            )
        }

        /**
         * selectTab in the form Java calls it (app.productpage.BackNavigationAction): bit i of mask
         * set gives the i-th declared parameter its default; forceRefresh (bit 2) is not passed and
         * stays false.
         */
        @JvmStatic
        @JvmName("selectTab")
        fun selectTabDefault(navigator: AppNavigator, targetTabIndex: Int, scrollToTop: Boolean, bundleTabBarItemId: Int?, shouldAddToBackStack: Boolean, mask: Int) {
            navigator.selectTab(
                targetTabIndex = targetTabIndex,
                scrollToTop = if (mask and 2 != 0) false else scrollToTop,
                forceRefresh = false,
                bundleTabBarItemId = if (mask and 8 != 0) null else bundleTabBarItemId,
                shouldAddToBackStack = if (mask and 16 != 0) true else shouldAddToBackStack,
            )
        }
    }
}

/**
 * Arguments go to showShopContainer by position, so their order here must keep matching that
 * method's parameters.
 */
fun AppNavigator.selectTab(
    targetTabIndex: Int,
    scrollToTop: Boolean = false,
    forceRefresh: Boolean = false,
    bundleTabBarItemId: Int? = null,
    shouldAddToBackStack: Boolean = true
) {
    (this as AppRouter).showShopContainer(
            targetTabIndex,
            scrollToTop,
            forceRefresh,
            bundleTabBarItemId,
            shouldAddToBackStack
        )
}

/**
 * Reuses the blog category route with no category, always adding a back stack entry.
 */
fun AppNavigator.openPageWithTitle(pageHandle: String, pageTitle: String) {
    (this as AppRouter).showBlogCategory(
        tag = pageHandle,
        title = pageTitle,
        tabBarId = null,
        addToBackStack = true
    )
}


/**
 * Unlike most calls here, addToBackStack defaults to false.
 */
fun AppNavigator.openBundlePage(bundlePageId: String, addToBackStack: Boolean = false) {
    val router = this as AppRouter
    val pageFragment = PageFragment().apply {
        // The tab bar item key is always present but always null here.
        arguments = bundleOf(
            "BUNDLE_PAGE_ID" to bundlePageId,
            "BUNDLE_TAB_BAR_ITEM_ID" to null
        )
    }
    router.replaceFragment(
        fragment = pageFragment,
        tag = "Page",
        addToBackStack = addToBackStack
    )
}

/**
 * The caller's product, possibly null, is passed as prefetched data, and no variant is
 * preselected.
 */
fun AppNavigator.openProductPage(productId: String, productData: Product?) {
    (this as AppRouter).showProductDetail(
    productId = productId,
    product = productData,
    items = null
    )
}

/**
 * Goes through the occasions route with no tab, opening it on the given product and variant.
 */
fun AppNavigator.openScrollToProduct(productId: String, variantId: Int?) {
    (this as AppRouter).showOccasions(
        tabBarItemId = null,
        addToBackStack = true,
        productId = productId,
        imageIndex = variantId
    )
}

fun AppNavigator.openAuthScreen(
    nextScreen: OnboardingStep = OnboardingStep.NORMAL,
    initialTab: AuthScreenState = AuthScreenState.Login
) {
    (this as AppRouter).let { router ->
        if ((router.vennConfig as InfoConfigProvider).getInfoConfig().authenticationType == AuthType.EmailOTP) {
            // With EmailOTP the login screen is skipped: a web view with a null URL and the
            // do-not-go-to-Chrome flag is opened using openWebView's other defaults, so it gets a
            // back stack entry.
            openWebView(
                webUrl = null,
                titleOverride = null,
                runFormattingRules = false,
                doNotGoToChrome = true
            )
            // Without this return the login fragment would also be pushed on top of the web view.
            return
        }

        // nextScreen travels under "router_type" and initialTab under the auth screen state key.
        val loginFragment = LoginFragment().apply {
            arguments = bundleOf(
                "router_type" to nextScreen,
                "BUNDLE_AUTH_SCREEN_STATE" to initialTab
            )
        }
        router.replaceFragment(
            fragment = loginFragment,
            tag = "LOGIN_FRAGMENT_TAG",
            addToBackStack = true
        )
    }
}

/**
 * Despite its name, this opens the account route, passing the toolbar style, null and true.
 */
fun AppNavigator.showToolbar(
    backButtonTypeOverride: ToolbarStyle = ToolbarStyle.BackButton
) {
    (this as AppRouter).showAccount(backButtonTypeOverride, null, true)
}

fun AppNavigator.openDeepLink(
    deepLinkType: String? = null,
    deepLink: String? = null,
    refreshStoreInfo: Boolean = false
) {
    val activity = (this as AppRouter).activity
    // Matching is on the exact, case-sensitive enum name, so a null, unknown or differently cased
    // string sends a null type.
    val type = DeepLinkType.entries.firstOrNull { it.name == deepLinkType }
    // Restart the main screen as a fresh task carrying the deep link
    val intent = Intent(activity, MainActivity::class.java)
    intent.putExtra("DEEP_LINK_TYPE", type)
    intent.putExtra("DEEP_LINK_EXTRA", deepLink)
    intent.putExtra("REFRESH_STORE_INFO_EXTRA", refreshStoreInfo)
    // CLEAR_TASK with NEW_TASK discards the existing task so the new MainActivity starts as its
    // only activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    // The current activity is also finished after launching its replacement.
    activity.finish()
}

/**
 * By default the web view hides the nav bar and top bar, shows a loader and adds a back stack
 * entry.
 */
fun AppNavigator.openWebView(
    webUrl: String?,
    titleOverride: String? = null,
    runFormattingRules: Boolean = false,
    doNotGoToChrome: Boolean = false,
    shouldHideBackButton: Boolean = false,
    shouldHideNavBar: Boolean = true,
    showLoader: Boolean = true,
    shouldHideTopBar: Boolean = true,
    bundleTabBarItemId: Int? = null,
    addToBackStack: Boolean = true,
) {
    val router = this as AppRouter
    val webViewFragment = WebViewFragment().apply {
        // Each parameter is stored under its own key; null URL, title or tab bar item id are
        // stored as null entries.
        arguments = bundleOf(
            "WEB_URL" to webUrl,
            "TITLE_OVERRIDE_EXTRA" to titleOverride,
            "RUN_FORMATTING_RULES_EXTRA" to runFormattingRules,
            "DO_NOT_GO_TO_CHROME_EXTRA" to doNotGoToChrome,
            "SHOULD_HIDE_BACK_BUTTON" to shouldHideBackButton,
            "SHOULD_HIDE_TOP_BAR" to shouldHideTopBar,
            "SHOULD_HIDE_NAV_BAR" to shouldHideNavBar,
            "SHOW_LOADER" to showLoader,
            "BUNDLE_TAB_BAR_ITEM_ID" to bundleTabBarItemId
        )
    }
    router.replaceFragment(
        fragment = webViewFragment,
        tag = "WebViewFragment",
        addToBackStack = addToBackStack
    )
}

/**
 * Hands NORMAL to the router's navigateNormal.
 */
fun AppNavigator.navigateToNormal() {
    (this as AppRouter).navigateNormal(OnboardingStep.NORMAL)
}

/**
 * Goes to the start screen, always continuing to NORMAL.
 */
fun AppNavigator.navigateToNormalReset() {
    (this as AppRouter).showStartScreen(
        routerType = OnboardingStep.NORMAL
    )
}

/**
 * Despite its name, this opens the notification permission route, passing nextScreen.
 */
fun AppNavigator.navigateToStart(nextScreen: OnboardingStep = OnboardingStep.NORMAL) {
    (this as AppRouter).showNotificationPermission(
        routerType = nextScreen
    )
}

fun AppNavigator.openProductList(
    collectionId: String,
    collectionHandle: String? = null
) {
    val router = this as AppRouter
    // The collection id fills the query's first slot with no handle; openSearchForCategory fills
    // only the second.
    val options = router.buildListOptions(
        router.vennConfig,
        ProductListQuery(collectionId, null),
        collectionHandle ?: ""
    )
    val productListFragment = ProductListFragment().apply {
        arguments = bundleOf("PLP_OPTIONS" to options)
    }
    router.replaceFragment(
        fragment = productListFragment,
        tag = "ProductListFragment",
        addToBackStack = true
    )
}

/**
 * The product type is passed as the collection id, and the tab bar is kept.
 */
fun AppNavigator.openCategory(productType: String) {
    (this as AppRouter).openProductList(
        collectionId = productType,
    )
}

/**
 * Opens the product list for a category given by its handle.
 */
fun AppNavigator.openSearchForCategory(categoryHandle: String) {
    val router = this as AppRouter
    // Here the query carries only the category handle, and no collection handle is passed.
    val options = router.buildListOptions(
        router.vennConfig,
        ProductListQuery(null, categoryHandle),
        ""
    )
    val productListFragment = ProductListFragment().apply {
        arguments = bundleOf("PLP_OPTIONS" to options)
    }
    router.replaceFragment(
        fragment = productListFragment,
        tag = "ProductListFragment",
        addToBackStack = true
    )
}

/**
 * Shown as a dialog on the activity's supportFragmentManager under the tag "variation_selector",
 * not through replaceFragment; the third argument is always null.
 */
fun AppNavigator.showVariationSelector(productId: String, initialVariantId: Int? = null, screenLocation: ScreenLocation) {
    val router = this as AppRouter
    VariationSelectorDialog.newInstance(productId, initialVariantId, null, screenLocation)
        .show(router.activity.supportFragmentManager, "variation_selector")
}

/**
 * The filter list is untyped and passed to showProductWithFilters unchanged.
 */
fun AppNavigator.openProductListWithFilters(
    productId: String,
    variantId: Int? = null,
    filters: List<*>? = null,
    screenLocation: ScreenLocation
) {
    (this as AppRouter).showProductWithFilters(productId, variantId, filters, screenLocation)
}

fun AppNavigator.openBasketWishlist(
    scrollToWishlist: Boolean = false,
    showNavbar: Boolean = true,
    showTabBar: Boolean = false,
    bundleTabBarItemId: Int? = null,
    addToBackStack: Boolean = true
) {
    val router = this as AppRouter
    // The wishlist tab is selected only when scrollToWishlist is true; otherwise the basket tab
    // opens.
    val initialTab = if (scrollToWishlist) BasketTab.Wishlist else BasketTab.Basket
    // Tabs are shown if either the caller or the config asks: showTabBar false with
    // tabbedBasketAndWishlist true still gives true.
    val shouldEnableTabbedView = showTabBar ||
        (router.vennConfig as InfoConfigProvider).getInfoConfig().tabbedBasketAndWishlist
    val basketWishlistFragment = BasketWishlistFragment().apply {
        arguments = bundleOf(
            "selectedTab" to initialTab,
            "SHOW_NAV_BAR" to showNavbar,
            "SHOW_TAB_BAR" to shouldEnableTabbedView,
            "BUNDLE_TAB_BAR_ITEM_ID" to bundleTabBarItemId
        )
    }
    // Unlike openProductList, the caller decides whether a back stack entry is added.
    router.replaceFragment(
        fragment = basketWishlistFragment,
        tag = "BasketWishlistFragment",
        addToBackStack = addToBackStack
    )
}
