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
interface AppNavigator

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
        pageHandle = pageHandle,
        title = pageTitle,
        blogCategory = null,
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
    preFetchedData = productData,
    variantId = null
    )
}

/**
 * Goes through the occasions route with no collection, asking it to scroll to the given product
 * and variant.
 */
fun AppNavigator.openScrollToProduct(productId: String, variantId: Int?) {
    (this as AppRouter).showOccasions(
        collectionId = null,
        scrollToProduct = true,
        targetProductId = productId,
        targetVariantId = variantId
    )
}

fun AppNavigator.openAuthScreen(
    nextScreen: OnboardingStep = OnboardingStep.NORMAL,
    initialTab: AuthScreenState = AuthScreenState.Login
) {
    (this as AppRouter).let { router ->
        if ((router.appConfig as InfoConfigProvider).getInfoConfig().authenticationType == AuthType.EmailOTP) {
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
 * Goes to the start screen with the tutorial hidden, always continuing to NORMAL.
 */
fun AppNavigator.navigateToNormalReset() {
    (this as AppRouter).showStartScreen(
        nextScreen = OnboardingStep.NORMAL,
        shouldHideTutorial = true
    )
}

/**
 * Despite its name, this opens the notification permission route, passing nextScreen and hiding
 * the tutorial.
 */
fun AppNavigator.navigateToStart(nextScreen: OnboardingStep = OnboardingStep.NORMAL) {
    (this as AppRouter).showNotificationPermission(
        nextScreen = nextScreen,
        shouldHideTutorial = true
    )
}

fun AppNavigator.openProductList(
    collectionId: String,
    collectionHandle: String? = null
) {
    val router = this as AppRouter
    // The collection id fills the query's first slot with no handle; openSearchForCategory fills
    // only the second.
    val options = AppRouter.createProductListOptions(
        router.appConfig,
        ProductListQuery(collectionId, null),
        collectionHandle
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
    (this as AppRouter).showProductList(
        collectionId = productType,
        shouldRemoveTabBar = false
    )
}

/**
 * Opens the product list for a category given by its handle.
 */
fun AppNavigator.openSearchForCategory(categoryHandle: String) {
    val router = this as AppRouter
    // Here the query carries only the category handle, and no collection handle is passed.
    val options = AppRouter.createProductListOptions(
        router.appConfig,
        ProductListQuery(null, categoryHandle),
        null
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
        (router.appConfig as InfoConfigProvider).getInfoConfig().tabbedBasketAndWishlist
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
