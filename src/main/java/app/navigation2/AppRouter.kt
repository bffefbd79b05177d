/*
 * Turns navigation requests from the AppNavigator interface into fragment transactions and
 * outgoing intents for one FragmentActivity. Most screen methods build a fragment, pack their
 * parameters into its arguments bundle and pass it to replaceFragment, which swaps the content of
 * R.id.fragmentContainer; pushFragment stacks a fragment on top instead, and bottom sheets are
 * shown through their own show call. Config-driven branches in VennConfig pick between alternative
 * fragments or a web view. The onboarding flow keeps its position in the shared
 * OnBoardNavigator.currentIndex, which navigate moves one step at a time. Several methods cast the
 * activity to MainActivity, so they need to be hosted by it.
 */
package app.navigation2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.category.CategoriesFragment
import app.links.openAuthScreen
import app.links.openWebView
import app.links.openBasketWishlist
import app.links.openSearchForCategory
import app.membership.MembershipCardFragment
import app.product.mapping.ProductListQuery
import app.recentlyviewed.RecentlyViewedFragment
import app.scanner.ScannerFragment
import app.waitlist.WaitlistFragment
import com.dorravex.model.theme.login.AuthScreenState
import variations.VariationSelectorDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.hilt.fragment.OrderFragment
import app.bundle.ProductBundleFragment
import com.dorravex.model.api.cart.CartAttributeItem as UiBundleItem
import app.concierge.ConciergeFragment
import app.config.VennConfig
import strings.StringHelper as AppConstants
import app.links.AppNavigator
import app.links.OnboardingStep
import app.links.ShopBarType
import app.account.AccountFragment
import app.account.AccountFragmentV3
import app.blog.ui.BlogCategoryFragment
import app.blog3.BlogPostFragment
import app.blog4.BlogCategoriesFragment
import app.booking.ButtonLinkerOwner
import app.brands.BrandsFragment
import app.fragment.CategoryProductsFragment
import app.gallery2.GalleryFragment
import app.home.HomeFragment
import app.product.ui2.createVariationSelector
import app.onboarding.StartScreenFragment
import app.product.detail.OccasionsFragment
import app.product.mapping.ProductListCallbacks
import app.product.mapping.SavedStateBase
import app.product.mapping.SearchState
import app.productlist.ProductListFragment
import app.settings.LocaleSyncFragment
import app.shop.ShopFragment
import app.ui.base.BaseFragment
import app.ui.helpers2.UiHelpers
import app.filter.ProductFragment
import app.address.AddressListFragment
import addresses.AddressFormState
import instagram.ShoppableInstagramFragment
import app.productpage.ProductFragment as ProductPageFragment
import notifications.NotificationsFragment
import restock.RestockFragment
import venn.settings.RouterHolder
import com.dorravex.android.R
import com.dorravex.android.main.MainActivity
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Holds the hosting activity for every transaction and intent, so each instance is tied to one
 * activity's fragment manager; appConstants is taken by the constructor but not kept as a
 * property.
 */
class AppRouter(
    val activity: FragmentActivity,
    val vennConfig: VennConfig,
    private val onBoardingNavigation: OnBoardNavigator,
    appConstants: AppConstants,
) : AppNavigator {

    /**
     * Derives product-list display options from the theme's product list config, falling back to
     * enabled toggles and two grid columns when the theme or navigation bar is missing. For
     * example, a theme with listTheme set but no gridTheme gives HORIZONTAL cards; with both or
     * only gridTheme it gives VERTICAL.
     */
    fun buildListOptions(
        vennConfig: VennConfig,
        state: SavedStateBase,
        defaultTitle: String
    ): ProductListCallbacks {
        // Extract configs
        val productListTheme = vennConfig.themeConfig.productListTheme
        val navigationBar = productListTheme?.navigationBar

        // The saved search or category state is passed as the title argument, while defaultTitle
        // is the text shown before that state supplies anything.
        return ProductListCallbacks(
            title = state,
            showLayoutToggle = navigationBar?.isLayoutSwitchEnabled ?: true,
            showSort = navigationBar?.isFilteringEnabled ?: true,
            closeOnSwipe = navigationBar?.isExpandable ?: true,
            defaultOrientation = when {
                // A. Has Both List & Grid -> Default to Vertical
                productListTheme?.listTheme != null && productListTheme.gridTheme != null -> ProductCardOrientation.VERTICAL
                
                // B. Has Only List -> Default to Horizontal
                productListTheme?.listTheme != null -> ProductCardOrientation.HORIZONTAL
                
                // C. Has Only Grid OR Default -> Default to Vertical
                else -> ProductCardOrientation.VERTICAL
            },
            gridColumns = productListTheme?.gridTheme?.columnCount ?: 2,
            closeIcon = ShopBarType.BackButtonLowercaseTitle,
            defaultTitle = defaultTitle,
            showClose = true,
        )
    }

    /**
     * Replaces the current screen and always adds it to the back stack, so back returns to the
     * previous screen.
     */
    override fun showChooseProductBundle(productId: String) {
        ProductBundleFragment().apply {
            arguments = bundleOf("productId" to productId)
            replaceFragment(this, "ChooseProductBundle", true)
        }
    }

    override fun showConcierge(addToBackStack: Boolean) {
        val fragment = ConciergeFragment().apply {
            // The tab bar item id is put in explicitly as null, so the key is present but carries
            // no value.
            arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
        }
        replaceFragment(fragment, "Concierge", addToBackStack)
    }

    /**
     * Hands the URL to any app that can view it; the URI is parsed by toUri with no scheme check.
     */
    override fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = url.toUri()
        })
    }

    override fun openMailto(mailtoUri: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO).apply { data = mailtoUri.toUri() })
    }

    /**
     * Prefers turn-by-turn navigation in the maps app by pinning the intent to that package.
     * resolveActivity returns null when the app is not installed, and then a web search URL with
     * the same coordinates is opened instead.
     */
    override fun openMap(latitude: Double, longitude: Double) {
        val gmmIntentUri = "google.navigation:q=$latitude,$longitude".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
        }

        activity.apply {
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            } else {
                val webUri =
                    "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude".toUri()
                startActivity(Intent(Intent.ACTION_VIEW, webUri))
            }
        }
    }

    /**
     * Passes all three values through the bundle; payload and tabBarItemId may be null and are
     * stored as null.
     */
    override fun showHome(
        isSecondaryHomepage: Boolean,
        payload: String?,
        tabBarItemId: Int?,
        addToBackStack: Boolean
    ) {
        val fragment = HomeFragment().apply {
            arguments = bundleOf(
                "BUNDLE_IS_SECONDARY_HOMEPAGE" to isSecondaryHomepage,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId,
                "BUNDLE_HOMEPAGE_PAYLOAD" to payload
            )
        }
        replaceFragment(fragment, "Home", addToBackStack)
    }

    /**
     * The image URL is stored under the post id key, and the fragment is pushed over the current
     * screen rather than replacing it.
     */
    override fun showInstagramPost(imageUrl: String) {
        val fragment = ShoppableInstagramFragment().apply {
            arguments = bundleOf(
                "POST_ID_EXTRA" to imageUrl
            )
        }
        pushFragment(fragment, "instagram_post")
    }

    /**
     * Only the position and media list reach the gallery; productId is not put into the arguments.
     */
    override fun showMediaGallery(
        productId: String,
        galleryPosition: Int?,
        images: GalleryMediaList?
    ) {
        GalleryFragment().apply {
            arguments = bundleOf(
                "GALLERY_IMAGE_POSITION" to galleryPosition,
                "GALLERY_IMAGES" to images,
            )
            replaceFragment(this, "MEDIA_GALLERY", true)
        }
    }

    override fun showNotificationPermission(
        routerType: OnboardingStep,
        addToBackStack: Boolean
    ) {
        val fragment = NotificationsFragment().apply {
            arguments = bundleOf("router_type" to routerType)
        }
        val tag = "NotificationPermissionFragment"
        replaceFragment(fragment, tag, addToBackStack)
    }

    /**
     * Reads both ids from the state; when state or its cart info is null the matching id is stored
     * as null. The fragment is shown through its own show call with the activity's fragment
     * manager instead of replaceFragment.
     */
    override fun showNumberPicker(state: ProductState?) {
        val variationId = state?.cartInfo?.variationId
        val productId = state?.id

        ProductFragment().apply {
            arguments = Bundle().apply {
                putString("PRODUCT_ID", productId)
                putString("VARIATION_ID", variationId)
            }
            show(this@AppRouter.activity.supportFragmentManager, "NumberPickerBottomSheetFragment")
        }
    }

    override fun showOccasions(
        tabBarItemId: Int?,
        addToBackStack: Boolean,
        productId: String?,
        imageIndex: Int?
    ) {
        val fragment = OccasionsFragment().apply {
            arguments = bundleOf(
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId,
                "OCCASION_PRODUCT_ID" to productId,
                "OCCASION_IMAGE_INDEX" to imageIndex
            )
        }
        val tag = "occasions"

        replaceFragment(fragment, tag, addToBackStack)
    }

    /**
     * Opens the product in a web view instead of the native detail screen when the PDP config
     * lists web view tags and at least one of the product's separated tags is among them. Without
     * a Product object or with no configured tags, the native path is always taken.
     */
    override fun showProductDetail(
        productId: String,
        product: Product?,
        items: List<UiBundleItem>?
    ) {
        val pdpConfig = vennConfig.infoConfig.pdpConfig
        val webviewTags = pdpConfig?.webViewConfig?.webviewTags

        if (!webviewTags.isNullOrEmpty() && product != null) {
            val isPdpWebView =
                product.tagsSeparated?.any { webviewTags.contains(it) } == true
            if (isPdpWebView) {
                // The URL is the configured template joined by StringFormatter.join to the product
                // handle with a slash between them.
                val template = vennConfig.infoConfig.pdpConfig?.webViewConfig?.urlTemplate
                openWebView(
                    "$template/${product.handle}"
                )
                // Returning here keeps the native detail screen from also being pushed.
                return
            }
        }
        // The fragment from i_2.s is added under the "PDP" tag and always goes on the back stack.
        ProductPageFragment.newInstance(productId, null, null, items).also { fragment ->
            replaceFragment(fragment, "PDP", true)
        }
    }

    /**
     * Follows the same route as showProductDetail but passes a handle in place of an id, with no
     * web view check.
     */
    override fun showProductByHandle(productHandle: String) {
        ProductPageFragment.newInstance(null, productHandle).also { fragment ->
            replaceFragment(fragment, "PDP", true)
        }
    }

    /**
     * Opens the system notification settings page for this app, named by the package of the
     * activity's base context.
     */
    override fun openNotificationSettings() =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.baseContext.packageName)
            .let { activity.startActivity(it) }

    /**
     * The quickAddV2 flag chooses between two bottom sheets; both are shown with the activity's
     * fragment manager under different tags, so one is not found by the other's tag.
     */
    override fun showVariationSelector(
        productId: String,
        quantityOverride: Int?,
        attributes: List<CartAttributeItem>?,
        screenLocation: ScreenLocation
    ) {
        if (vennConfig.infoConfig.quickAddV2) {
            CategoryProductsFragment().apply {
                arguments = bundleOf(
                    "PRODUCT_ID" to productId,
                    "PRODUCT_QUANTITY_OVERRIDE" to quantityOverride,
                    "CART_LINE_ATTRIBUTES" to attributes?.let {
                        Json.encodeToString(ListSerializer(CartAttributeItem.serializer()), it)
                    },
                    "SCREEN_LOCATION" to Json.encodeToString(ScreenLocation.serializer(), screenLocation)
                )
            }.show(activity.supportFragmentManager, "quick_add_fragment")
        } else {
            createVariationSelector(
                productId = productId,
                quantityOverride = quantityOverride,
                attributes = attributes,
            ).show(activity.supportFragmentManager, "variation_selector")
        }
    }

    /**
     * Shown as a sheet under a fixed tag; the product id is the only argument.
     */
    override fun showRestockNotification(productId: String) {
        val productRestockFragment = RestockFragment()
        productRestockFragment.arguments = bundleOf("productId" to productId)
        val fragmentTag = "restock_notification"
        with(productRestockFragment) { show(this@AppRouter.activity.supportFragmentManager, fragmentTag) }
    }

    /**
     * Search mode always shows "SEARCH" as the default title, while a plain term list uses the
     * term itself. For example, ("shoes", false) gives the title "shoes" and ("shoes", true) gives
     * "SEARCH".
     */
    override fun showProductList(searchTerm: String, showSearchBar: Boolean) {
        val searchState = SearchState(searchTerm, showSearchBar)

        // Build the product list options from the theme config
        val defaultTitle = if (showSearchBar) "SEARCH" else searchTerm
        val listOptions = buildListOptions(vennConfig, searchState, defaultTitle)

        val productListFragment = ProductListFragment()
        productListFragment.arguments = bundleOf("PLP_OPTIONS" to listOptions)
        val fragmentTag = "ProductListFragment"
        replaceFragment(productListFragment, fragmentTag, true)
    }

    /**
     * LocaleSyncFragment is used only when the config has a Settings screen entry; otherwise
     * RouterHolder is shown with no arguments, so routerType is dropped.
     */
    override fun showSettings(routerType: OnboardingStep) {
        val fragment =
            if (vennConfig.infoConfig.screenConfigurations.containsKey(ScreenConfigurations.Settings)) {
                LocaleSyncFragment().apply {
                    arguments = bundleOf("BUNDLE_TYPE" to routerType)
                }
            } else {
                RouterHolder()
            }
        replaceFragment(fragment, "SettingsFragment", true)
    }

    override fun shareText(shareUrl: String) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }

        // A null chooser title leaves the system chooser with its default heading.
        val shareIntentChooser = Intent.createChooser(shareIntent, null)
        activity.startActivity(shareIntentChooser)
    }

    /**
     * The container id is passed so ShopFragment knows where to place its own child screens, and
     * the style is fixed to the search bar variant.
     */
    override fun showShopContainer(
        tabIndex: Int,
        fromVSearchBar: Boolean,
        fromTabSmartSearch: Boolean,
        tabBarItemId: Int?,
        addToBackStack: Boolean
    ) {
        val shopFragment = ShopFragment().apply {
            arguments = bundleOf(
                "BUNDLE_CONTAINER_ID" to R.id.fragmentContainer,
                "BUNDLE_FRAGMENT_STYLE" to ShopBarType.SearchBar,
                "BUNDLE_SELECTED_TAB_INDEX" to tabIndex,
                "BUNDLE_COME_FROM_V_SEARCH_BAR" to fromVSearchBar,
                "BUNDLE_COME_FROM_TAB_SMART_SEARCH" to fromTabSmartSearch,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
            )
        }
        val tag = "ShopFragmentContainer"
        replaceFragment(shopFragment, tag, addToBackStack)
    }

    /**
     * Uses the "StartFragment" tag, which clearToRootTabs later matches by name to pop this
     * screen.
     */
    override fun showStartScreen(routerType: OnboardingStep, addToBackStack: Boolean) {
        val fragment = StartScreenFragment()
        fragment.arguments = bundleOf(
            "router_type" to routerType
        )
        val tag = "StartFragment"
        replaceFragment(fragment, tag, addToBackStack)
    }


    /**
     * Needs the activity to be MainActivity with a VennBottomNavigationView footer, or the casts
     * throw. With no configured initial index nothing is selected.
     */
    override fun selectInitialTab() {
        val mainActivity = activity as MainActivity
        val vennBottomNavigationView = mainActivity.binding.footer as VennBottomNavigationView
        vennBottomNavigationView.vennConfig.infoConfig.initialTabBarIndex?.toInt()?.let {
            vennBottomNavigationView.navigateToTabIndex(it)
        }
    }

    /**
     * The actions map is rebuilt on every call from filteredNavigationList and keeps insertion
     * order. A step that appears twice keeps its first position and its later lambda replaces the
     * earlier one.
     */
    /**
     * An onboarding step's outcome: login and sign-up open the auth screen on that tab, a guest
     * goes on to the next step, and next and previous move through the steps.
     */
    fun navigateOnBoarding(type: OnBoardingNavType) {
        when (type) {
            OnBoardingNavType.LOGIN -> openAuthScreen(nextScreen = OnboardingStep.ONBOARDING, initialTab = AuthScreenState.Login)
            OnBoardingNavType.SIGN_UP -> openAuthScreen(nextScreen = OnboardingStep.ONBOARDING, initialTab = AuthScreenState.Signup)
            OnBoardingNavType.GUEST -> navigate(OnBoardingNavType.NEXT)
            else -> navigate(type)
        }
    }

    override fun navigate(navType: OnBoardingNavType) {
        // One action per configured onboarding step, in the configured order
        val actions = buildMap<OnBoardNavigation, () -> Unit> {
            onBoardingNavigation.filteredNavigationList.forEach { navigation ->
                when (navigation) {
                    OnBoardNavigation.NOTIFICATIONS -> {
                        put(navigation) { showNotificationPermission(OnboardingStep.ONBOARDING) }
                    }
                    OnBoardNavigation.START -> put(navigation) { showStartScreen(OnboardingStep.ONBOARDING) }
                    // Any step other than these three selects the initial bottom tab.
                    OnBoardNavigation.HOME -> put(navigation) { showHome(addToBackStack = true) }
                    else -> put(navigation) { selectInitialTab() }
                }
            }
        }

        // The index is moved before it is checked, so it always points at the step being entered.
        when (navType) {
            OnBoardingNavType.PREV -> onBoardingNavigation.currentIndex--
            OnBoardingNavType.NEXT -> onBoardingNavigation.currentIndex++
            // The start screen's choices go through navigateOnBoarding first.
            else -> Unit
        }
        // With three actions: from index 1, NEXT moves to 2 and runs the third action; NEXT again
        // moves to 3, past the end, and opens the drawer; PREV from 0 moves to -1 and closes the
        // activity.
        with(onBoardingNavigation.currentIndex) {
            if (this < 0) activity.finish() else {
                if (this >= actions.values.size) {
                    openDrawer()
                } else {
                    when (navType) {
                        OnBoardingNavType.NEXT -> actions.values.elementAt(this).invoke()
                        // Going back does not rerun an action; it pops the last back stack entry,
                        // which the matching forward step added.
                        OnBoardingNavType.PREV -> activity.supportFragmentManager.popBackStack()
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The intent is pinned to the Facebook app's package, so startActivity throws
     * ActivityNotFoundException when that app is missing; the catch then opens the fallback URI in
     * any viewer.
     */
    override fun openFacebook(facebookUri: String, fallbackUri: String) {
        activity.apply {
            try {
                val facebookIntent = Intent(Intent.ACTION_VIEW, facebookUri.toUri()).apply {
                    setPackage("com.facebook.katana")
                }
                startActivity(facebookIntent)
            } catch (e: ActivityNotFoundException) {
                val fallbackIntent = Intent(Intent.ACTION_VIEW, fallbackUri.toUri())
                startActivity(fallbackIntent)
            }
        }
    }

    /**
     * Back stack names come from the tags given to replaceFragment and pushFragment, so only
     * screens added under these three names are popped here.
     */
    override fun clearToRootTabs(reselectTab: Boolean) {
        val mainActivity = activity
        val fm: FragmentManager = mainActivity.supportFragmentManager

        // Pop the start, login and web view screens off the back stack
        for (i in 0 until fm.backStackEntryCount) {
            // Entries added without a name cannot be matched and are skipped.
            val name: String? = fm.getBackStackEntryAt(i).name
            if (name == null) continue
            when (name) {
                "StartFragment", "LOGIN_FRAGMENT_TAG", "WebViewFragment" -> {
                    mainActivity.supportFragmentManager.apply {
                        // An inclusive pop by name removes that entry and every entry above it.
                        // popBackStack is queued rather than run at once, so the count and entries
                        // read in this loop are those from before any pop.
                        popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            }
        }

        //reselect the current tab if needed
        if (!reselectTab) {
            return
        }
        // Reselection needs the activity to be MainActivity with a VennBottomNavigationView
        // footer.
        val mainActivityInternal = mainActivity as MainActivity
        val binding = mainActivityInternal.binding
        val vennBottomNavigationView = binding.footer as VennBottomNavigationView
        val menu = vennBottomNavigationView.menu
        val currentItemId = vennBottomNavigationView.selectedItemId
        // The currently selected item is looked up from the menu and passed back to the tab
        // handler with true, so the same tab is shown again after the stack is cleared.
        val menuItem: MenuItem = menu.findItem(currentItemId)
        mainActivityInternal.onBottomTabSelected(menuItem, true)
    }

    /**
     * Replaces whatever is in the content container. The tag is both the fragment tag and the back
     * stack entry name, and clearToRootTabs depends on that name. The four animations cover enter,
     * exit, pop enter and pop exit, so going back also fades.
     */
    fun replaceFragment(fragment: BaseFragment, tag: String, addToBackStack: Boolean) {
        Timber.d("FRAGMENT TRACK GOING TO ${fragment::class.java.canonicalName}")
        activity.supportFragmentManager.commit {
            setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out
            )
            replace(R.id.fragmentContainer, fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }
    }

    /**
     * Starts the splash activity as a new task and then finishes this one, so the current screen
     * does not stay behind it.
     */
    override fun openSplash() {
        activity.apply {
            val splashIntent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(splashIntent)
            finish()
        }
    }

    /**
     * Adds the fragment over the current one without removing it, using slide animations in both
     * directions. It is put on the back stack under the tag unless the caller says otherwise, but
     * the fragment itself gets no tag, so findFragmentByTag cannot find it.
     */
    fun pushFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        Timber.d("FRAGMENT TRACK SHOWING TO ${fragment::class.java.canonicalName}")
        activity.supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
            add(R.id.fragmentContainer, fragment)
            if (addToBackStack) addToBackStack(tag)
        }
    }

    /**
     * Needs the activity to be MainActivity; past the last onboarding step the main app (the tabs)
     * starts, through its view model rather than this class.
     */
    override fun openDrawer() {
        val mainActivity = activity as MainActivity
        mainActivity.mainViewModel.clearError()
    }

    /**
     * Hands back navigation to the activity, so the back stack and any back handlers decide what
     * happens.
     */
    override fun goBack() {
        activity.onBackPressed()
    }

    override fun showAddresses() {
        // Only the Einstein style shows the address list; any other or missing style shows
        // AddressFormState.
        val fragment = when (vennConfig.infoConfig.screenConfigurations[ScreenConfigurations.Addresses]) {
            VennStyles.Einstein -> AddressListFragment()
            else -> AddressFormState()
        }
        replaceFragment(fragment, "addresses", true)
    }

    /**
     * Both account variants share the "AccountFragmentV3" tag, so back stack lookups by name do
     * not tell them apart.
     */
    override fun showAccount(toolbarStyle: ToolbarStyle, tabBarId: Int?, addToBackStack: Boolean) {
        val infoConfig = vennConfig.infoConfig
        val styleValue = VennStyles.getStyle(infoConfig,ScreenConfigurations.Profile)
        val tag = "AccountFragmentV3"
        val fragment = when (styleValue) {
            // Only the Hypatia variant receives the tab bar id; the other variant is built without
            // it.
            VennStyles.Hypatia -> AccountFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarId,
                    "show_navigation_bar" to true,
                )
            }
            else -> AccountFragmentV3().apply {
                arguments = bundleOf(
                    "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
                    "show_navigation_bar" to true
                )
            }
        }
        replaceFragment(fragment, tag, addToBackStack)
    }

    /**
     * The appointments flag goes through the bundle, and the screen is always put on the back
     * stack.
     */
    override fun showBooking(appointments: Boolean) {
        val buttonLinkerOwnerFragment = ButtonLinkerOwner().apply {
            arguments = bundleOf("APPOINTMENTS" to appointments)
        }
        replaceFragment(buttonLinkerOwnerFragment, "booking", true)
    }

    /**
     * Title and tab bar id may be null and are stored as null; the tag becomes the category
     * filter, not the fragment tag.
     */
    override fun showBlogCategory(
        tag: String, title: String?, tabBarId: Int?, addToBackStack: Boolean
    ) {
        val fragment = BlogCategoryFragment().apply {
            arguments = bundleOf(
                "BLOG_CATEGORY_TAG" to tag,
                "BLOG_CATEGORY_TITLE" to title,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarId
            )
        }
        replaceFragment(fragment, "BlogListFragment", addToBackStack)
    }

    /**
     * Always put on the back stack, so back returns to the list the post was opened from.
     */
    override fun showBlogPost(blogPostId: String) {
        val fragment = BlogPostFragment().apply {
            arguments = bundleOf(
                "BLOG_POST_ID" to blogPostId
            )
        }
        val tag = "BlogPostFragment"
        replaceFragment(fragment, tag, true)
    }

    /**
     * The flag tells the categories screen whether to use the homepage blog style.
     */
    override fun showBlogList(tabBarId: Int?, isHomeBlogStyle: Boolean, addToBackStack: Boolean) {
        val fragment = BlogCategoriesFragment().apply {
            arguments = bundleOf(
                "IS_HOMEPAGE_BLOG_STYLE" to isHomeBlogStyle, "BUNDLE_TAB_BAR_ITEM_ID" to tabBarId
            )
        }
        val tag = "BlogWithCategoriesFragment"
        replaceFragment(fragment, tag, addToBackStack)
    }

    /**
     * The style is passed by its enum name, so the receiver has to look it up by name.
     */
    override fun showBrands(fragmentStyle: ShopBarType, tabBarId: Int?, addToBackStack: Boolean) {
        val fragment = BrandsFragment().apply {
            arguments = bundleOf(
                "BUNDLE_FRAGMENT_STYLE" to fragmentStyle.name,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarId
            )
        }
        val tag = "BrandsFragment"
        replaceFragment(fragment, tag, addToBackStack)
    }

    /*
     * Routes that links, deep links and screens ask for by name; each opens the screen the app
     * holds for it.
     */

    /** After sign-in: the next onboarding step, or back to the tabs in the normal flow. */
    fun navigateNormal(step: OnboardingStep) {
        if (step == OnboardingStep.ONBOARDING) navigate(OnBoardingNavType.NEXT) else clearToRootTabs(true)
    }

    /** The categories tab, with the shop container's arguments. */
    fun showCategories(
        tabIndex: Int = 0,
        fromVSearchBar: Boolean = false,
        fromTabSmartSearch: Boolean = false,
        tabBarItemId: Int? = null,
        addToBackStack: Boolean = true,
    ) {
        val fragment = CategoriesFragment().apply {
            arguments = bundleOf(
                "BUNDLE_SELECTED_TAB_INDEX" to tabIndex,
                "BUNDLE_COME_FROM_V_SEARCH_BAR" to fromVSearchBar,
                "BUNDLE_COME_FROM_TAB_SMART_SEARCH" to fromTabSmartSearch,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
            )
        }
        replaceFragment(fragment, "CategoriesFragment", addToBackStack)
    }

    fun openCategories(addToBackStack: Boolean) = showCategories(addToBackStack = addToBackStack)

    /** The product list of one category or collection (by id). */
    fun openCategory(categoryId: Int, addToBackStack: Boolean) =
        openProductListWithFilters(categoryId.toString(), addToBackStack)

    /** The product list of a category with its predefined filter group (by id). */
    fun openProductListWithFilters(categoryId: String, addToBackStack: Boolean) {
        val fragment = ProductListFragment().apply {
            arguments = bundleOf(
                "PLP_OPTIONS" to buildListOptions(vennConfig, ProductListQuery(categoryId, null), "")
            )
        }
        replaceFragment(fragment, "ProductListFragment", addToBackStack)
    }

    /** The product list of a tag or collection handle. */
    fun openProductListForTag(tag: String) = openSearchForCategory(tag)

    /** The product page; product data and bundle items the caller already has are passed on. */
    fun openProduct(productId: String, product: Product? = null, items: List<UiBundleItem>? = null) =
        showProductDetail(productId, product, items)

    /** The goToBundle link's call (the link handler's name for it): the product's bundle builder. */
    fun openProductReviews(productId: String) = showChooseProductBundle(productId)

    /** The variation selector with filters applied (openProductListWithFilters' product form). */
    fun showProductWithFilters(productId: String, variantId: Int?, filters: List<*>?, screenLocation: ScreenLocation) {
        @Suppress("UNCHECKED_CAST")
        VariationSelectorDialog.newInstance(productId, variantId, filters as List<CartAttributeItem>?, screenLocation)
            .show(activity.supportFragmentManager, "variation_selector")
    }

    fun setRestockNotification(productId: String) = showRestockNotification(productId)

    /** The search results for a given query, or else the shop container opened on its search. */
    fun openSearch(query: String?, fromVSearchBar: Boolean, fromTabSmartSearch: Boolean) =
        if (query != null) showProductList(query, true)
        else showShopContainer(0, fromVSearchBar, fromTabSmartSearch)

    fun openArticle(articleId: String) = showBlogPost(articleId)

    fun openBlog(tag: String, title: String?) = showBlogCategory(tag, title)

    fun openProfile() = showAccount(ToolbarStyle.BackButton)

    fun openAddresses() = showAddresses()

    /** The password recovery tab of the sign-in screen. */
    fun openPasswordEntry() = openAuthScreen(initialTab = AuthScreenState.PasswordRecovery)

    /** The customer's saved products (the wishlist side of the basket screen). */
    fun showCellar(isModal: Boolean) = openBasketWishlist(scrollToWishlist = true, showNavbar = !isModal)

    /** Payment methods are managed from the account hub. */
    fun addPaymentMethod() = showAccount(ToolbarStyle.BackButton)

    fun openNativeScanner() = replaceFragment(ScannerFragment(), "NativeScanner", true)

    fun openWaitlist() = replaceFragment(WaitlistFragment(), "Waitlist", true)

    fun openRecentlyViewed() = replaceFragment(RecentlyViewedFragment(), "RecentlyViewed", true)

    fun openMembership() = replaceFragment(MembershipCardFragment(), "MembershipCard", true)

    /** A bottom sheet over the current screen. */
    fun showBottomSheet(fragment: DialogFragment, tag: String?) = fragment.show(activity.supportFragmentManager, tag)

    /** Shows or hides the system bars (links Hidden and Shown). */
    fun setAppUiVisible(visible: Boolean) = (activity as MainActivity).setSystemBarsVisible(visible)

    /** The order the orders list selected, on the screen that shares the list's view model. */
    fun goToOrderDetailsPage() = pushFragment(OrderFragment(), "order_details", true)

    /** The quick-add (variation) sheet for a product tapped in a lookbook. */
    fun goToQuickAdd(productId: String) =
        showVariationSelector(productId, null, null, ScreenLocation(TrackingSource.LOOKBOOK, productId))

    fun navigateBack() = goBack()

    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) = pushFragment(fragment, tag, addToBackStack)

    fun showLocation(latitude: Double, longitude: Double) = openMap(latitude, longitude)

    /** Copies a promo code to the clipboard and confirms it; a null code copies nothing. */
    suspend fun copyPromoCode(code: String?) {
        if (code == null) return
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("promo_code", code))
        Toast.makeText(activity, code, Toast.LENGTH_SHORT).show()
    }

    /** Opens a product the app already holds (a saved-items card): its detail screen. */
    fun openProductLink(product: Product) {
        showProductDetail(product.id, product, null)
    }

    companion object {
        /** The product's detail screen, in the static form the lambda groups call (`Router.showProduct(router, ...)`). */
        @JvmStatic
        fun showProduct(router: AppRouter, productId: String, product: Product?) {
            router.showProductDetail(productId, product, null)
        }
    }
}
