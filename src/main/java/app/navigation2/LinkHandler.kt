/*
 * Turns configured link actions into app behaviour. handleLink takes a LinkConfig and optional
 * product context, switches on the link type, and does one of four things: calls the matching
 * LinkRouter method, starts a system intent, opens a chat SDK screen or opens a web view.
 * Account-related types share one gate: a logged-out user with guest profiles enabled is sent to
 * sign-in instead, and isLoginScreenStyled picks which sign-in route. Deeplink types go through
 * openFallbackLink, which sorts the URL string by prefix and path, and falls back to the link's
 * fallbackWebUrl if anything throws. Product-driven types act only when the extra argument is a
 * ProductCta.
 */
package app.navigation2

import app.account2.AccountDetailsScreen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.freshchat.consumer.sdk.Freshchat
import com.dorravex.android.R
import com.dorravex.android.main.MainActivity
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import com.dorravex.model.config.ChatService
import com.dorravex.model.config.LiveShoppingService
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.SizeGuideService
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.RoutingMethod

import endpoint.VennEndpoint
import filterdialog.FilterDialogFragment
import contact.ContactTrayFragment
import strings.StringHelper
import app.core2.AppHelper
import app.instagram.feed.InstagramFeedFragment

import integrations.VennFreshchat
import app.links.navigateToNormalReset
import app.links.openAuthScreen
import app.links.openBasketWishlist
import app.links.openBundlePage
import app.links.openProductListWithFilters
import app.links.openWebView

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Arrays

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import linking.ButtonLinker
import linking.ProductCta
import app.config.VennConfig
import app.config.CountryResolver
import app.loyalty.LoyaltyTransactionsFragment
import app.links.ShopBarType
import app.links.OnboardingStep
import app.orders2.OrdersFragment
import paywait.PayWaitInfoSheet
import preferences.VennSharedPreferences
import app.customer.ShopifyPreferences
import stock.StoreStockCheckerFragment
import app.stores.StoreLocationsFragment

import timber.log.Timber

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import variations.VariationSelectorTray

import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity
import zendesk.configurations.Configuration
import zendesk.support.requestlist.RequestListActivity
import integrations.VennZendesk as ZendeskSdk

/**
 * Implements ButtonLinker, so every configured button or link funnels through handleLink; the
 * router does the actual navigation, and this class only decides which router call, intent or SDK
 * screen fits the link.
 */
class LinkHandler(
    vennConfig: VennConfig,
    activity: FragmentActivity,
    router: AppRouter,
    localeProvider: CountryResolver,
    vennEndpoint: VennEndpoint,
    vennSharedPreferences: VennSharedPreferences,
    appConstants: StringHelper,
    loyaltyLionRequestFactory: AppHelper,
    shopifySharedPreferences: ShopifyPreferences,
    walletPassUtil: AppHelper,
) : ButtonLinker {
    /**
     * Constructor arguments are kept under shorter names: tracking supplies the current customer
     * that gates loyalty and chat, loyalty builds the loyalty dashboard path, and walletPassUtil
     * downloads and opens wallet passes.
     */
    val config = vennConfig
    val activity = activity
    val router = router
    val appStart = localeProvider
    val endpoints = vennEndpoint
    val tracking = vennSharedPreferences
    val loyalty = loyaltyLionRequestFactory
    val shopifyPrefs = shopifySharedPreferences
    val walletPassUtil = walletPassUtil

    /** The country resolver, under the name the locale-sync action reads. */
    val localeProvider: CountryResolver
        get() = appStart

    /**
     * True only when the configured LoginScreen style is FullWidthButton or MinimalButton; a
     * missing entry or any other style gives false, which sends gated links to openAuthScreen
     * instead of navigateToNormalReset.
     */
    fun isLoginScreenStyled(): Boolean {
        val styles = this.config.infoConfig.screenConfigurations[ScreenConfigurations.LoginScreen]
        if (styles == null) return false
        return styles == VennStyles.FullWidthButton || styles == VennStyles.MinimalButton
    }

     /**
      * Dispatches on link.type alone; payload, title and payloadAndroid are read only by the
      * branches that need them, and unknown types are logged at debug level and otherwise ignored.
      */
     override fun handleLink(
         link: LinkConfig?,
         additionalData: Any?
     ) {

        val router = this.router
        val activity = this.activity
        val config = this.config

        // A null link is logged as a RuntimeException at debug level, not thrown, so callers never
        // see a failure.
        if (link == null) {
            Timber.d(RuntimeException("Link was null"))
            return
        }

        // Any additionalData that is not a ProductCta becomes null, so every product-driven branch
        // below silently does nothing for it.
        val productCta = additionalData as? ProductCta

        when(link.type) {
            LinkConfigType.Back -> (router::goBack)()
            LinkConfigType.VariationSelectorTray -> {
                // The variation tray needs a product; without a ProductCta the click is ignored.
                // The tray gets the product id, the current selections and list name, and a PLP
                // tracking context.
                if (productCta != null) {
                    VariationSelectorTray.newInstance(
                        productCta.state().id,
                        productCta.selectedOptions,
                        productCta.listName,
                        ScreenLocation(TrackingSource.PLP)
                    ).show(activity.supportFragmentManager, "variationSelectorTray")
                }
            }
            LinkConfigType.Empty -> Timber.d("Clicked empty link")
            LinkConfigType.DiscoverTab -> {
                // The payload must be a decimal category id: a null payload does nothing, but a
                // non-numeric one makes toInt throw NumberFormatException out of handleLink.
                link.payload?.let { router.openCategory(it.toInt(), true) }
            }
            LinkConfigType.Account -> {
                // Guest gate: only when the user is logged out and guest profiles are enabled is
                // the user sent to sign-in. If guest profiles are disabled, a logged-out user
                // reaches the profile directly. The same gate is repeated for subscriptions,
                // personal details, addresses and orders.
                if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                    if (isLoginScreenStyled())
                        router.navigateToNormalReset()
                    else
                        router.openAuthScreen()
                } else {
                    router.openProfile()
                }
            }
            LinkConfigType.Bookmarks -> router.openBasketWishlist(true, false)
            LinkConfigType.Brands -> router.showBrands(ShopBarType.BackButtonLowercaseTitle, null, true)
            LinkConfigType.ContactTray -> {
                // Shown on the router's activity fragment manager with no tag, so nothing here
                // stops a second dialog from stacking on repeated clicks.
                // The contactTray link opens the contact tray (contact.ContactTrayFragment), not a list's filter sheet.
                ContactTrayFragment().show(router.activity.supportFragmentManager, null)
            }
            LinkConfigType.Category -> link.payload?.let { router.openProductListForTag(it) }
            LinkConfigType.BrandTag -> {
                // Uses the first product tag with the brand prefix, with the prefix stripped; for
                // example "BrandCollection_Shoes" opens the tag "Shoes". A product with no such
                // tag does nothing.
                productCta?.state()?.product?.tagsSeparated?.firstOrNull { it.startsWith("BrandCollection_") }?.let {
                    router.openProductListForTag(it.removePrefix("BrandCollection_"))
                }
            }
            LinkConfigType.SupplierTag -> {
                // Same lookup as OpenBrand with the supplier prefix, so "SupplierCollection_Knit"
                // opens the tag "Knit".
                productCta?.state()?.product?.tagsSeparated?.firstOrNull { it.startsWith("SupplierCollection_") }?.let {
                    router.openProductListForTag(it.removePrefix("SupplierCollection_"))
                }
            }
            LinkConfigType.ShoppableInstagramFeed -> {
                link.payload?.let { username ->
                    val instagramService = config.infoConfig.instagramConfig?.type ?: config.infoConfig.instagramService
                    if (instagramService != null) {
                        val fragment = InstagramFeedFragment()
                        fragment.arguments = bundleOf(
                            "BUNDLE_USERNAME" to username,
                            "BUNDLE_TYPE" to instagramService
                        )
                        router.pushFragment(fragment, "instagram_feed", true)
                    }
                }
            }
            LinkConfigType.RestockNotifications -> {
                // Uses state() for the product id, while ZoomProductImage reads productState; both
                // end in router.setStates with that id.
                // The restockNotifications link opens the product's restock sheet, not its page.
                productCta?.state()?.let { router.showRestockNotification(it.id) }
            }
            LinkConfigType.Homepage -> router.openNativeScanner()
            // A null payload becomes an empty string here and in several branches below, so the
            // router receives "" rather than null.
            LinkConfigType.Blog -> router.openArticle(link.payload ?: "")
            LinkConfigType.BlogCategory -> {
                // The blog-specific title wins over the general link title when both are set.
                router.openBlog(link.payload ?: "", link.blogTitle ?: link.title)
            }
            LinkConfigType.Blogs -> {
                // Falls back to the fixed tag "BLOG_CATEGORY_ALL" when no default blog tag is
                // configured.
                val blogTag = config.infoConfig.defaultBlogTag
                if (blogTag != null)
                    router.openBlog(blogTag, null)
                else
                    router.openBlog("BLOG_CATEGORY_ALL", null)

            }
            LinkConfigType.TabBar -> {
                // A null payload returns from handleLink; a payload such as "2" selects tab index
                // 2. The cast requires router.activity to be MainActivity, or a ClassCastException
                // is thrown.
                val index = (link.payload ?: return).toInt()
                val mainActivity = router.activity as MainActivity
                (mainActivity.binding.footer as VennBottomNavigationView).navigateToTabIndex(index)
            }
            LinkConfigType.TabBarId -> {
                // Same MainActivity requirement as OpenTabWithIndex, but the payload is used as a
                // tab id string with no parsing.
                val tabId = link.payload ?: return
                val mainActivity = router.activity as MainActivity
                (mainActivity.binding.footer as VennBottomNavigationView).navigateToTab(tabId)
            }
            LinkConfigType.Appointments -> (router::showBooking)(false)
            LinkConfigType.BookAppointment -> (router::showBooking)(true)

            // Opens the system notification settings for this app in a new task. The string-keyed
            // "app_package" and "app_uid" extras are older names, and EXTRA_APP_PACKAGE is the
            // platform constant; sending both covers settings screens that read either.
            LinkConfigType.SystemPushSettings -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                activity.startActivity(intent)
            }

            LinkConfigType.Product -> router.openProduct(link.payload ?: "", null, null)
            LinkConfigType.Basket -> router.openBasketWishlist()

            LinkConfigType.Url -> {
                // The checks run in order, so a payload containing ".pdf" always goes to the
                // external browser even if it also contains "mailto:". The "forceBrowser" value in
                // payloadAndroid acts only as a flag here, not as a URL. Everything else opens in
                // the in-app web view.
                val payload = link.payload ?: ""
                if (payload.contains(".pdf")) {
                    router.openUrl(payload)
                } else if (payload.contains("mailto:")) {
                    router.openMailto(payload)
                } else if (link.payloadAndroid == "forceBrowser") {
                    router.openUrl(payload)
                } else {
                    router.openWebView(payload, link.title, false, true)
                }
            }
            LinkConfigType.NativeWebPage -> {
                router.openWebView(link.payload ?: "", link.title, true, true)
            }

            // Builds the same intent ShareCompat would: the calling package and activity are
            // stored under both the androidx and the support-library extra keys, so receivers
            // reading either name find them.
            LinkConfigType.ShareApp,
            LinkConfigType.ShareProduct -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND

                    putExtra(
                        "androidx.core.app.EXTRA_CALLING_PACKAGE",
                        activity.packageName
                    )

                    putExtra(
                        "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                        activity.packageName
                    )

                    // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own entry in
                    // recents instead of inside this task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                    // Walk the context chain to find the calling activity
                    var context = activity as Context
                    // The held activity is a FragmentActivity and therefore an Activity, so the
                    // loop matches on its first pass; unwrapping baseContext only matters for a
                    // plain ContextWrapper.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            val name = context.componentName
                            putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name)
                            putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name)
                            break
                        }
                        context = context.baseContext
                    }

                    type = "text/plain"
                }

                // The chooser title comes from the share_product_title resource.
                val title = activity.getText(R.string.share_product_title)

                // This local shadows the link parameter, so from here to the end of the branch
                // "link" means the store-listing text. The text is built only from the package
                // name and is the same for every product.
                val link = "http://play.google.com/store/apps/details?id=${activity.packageName}"

                sendIntent.putExtra(Intent.EXTRA_TEXT, link as CharSequence)

                // Removes any stream extra, clip data and read-URI grant flag before the chooser
                // is built, so the shared intent carries plain text only and grants no content-URI
                // access.
                sendIntent.apply {
                    action = Intent.ACTION_SEND
                    removeExtra(Intent.EXTRA_STREAM)
                    clipData = null
                    flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                }

                val shareIntent = Intent.createChooser(sendIntent, title)

                activity.startActivity(shareIntent)

            }
            LinkConfigType.AddWalletPass -> {
                // The pass is downloaded on GlobalScope, so it is not tied to this activity.
                // invokeOnCompletion runs openPass once the job ends, whether it completed, failed
                // or was cancelled.
                val passUrl = link.payload ?: return
                GlobalScope.launch { walletPassUtil.downloadPass(passUrl) }
                    .invokeOnCompletion { walletPassUtil.openPass(activity) }
            }
            LinkConfigType.RelatedProduct -> {
                // Opens only the first related product id; a product without related ids does
                // nothing.
                val productId = productCta?.productState?.relatedProductIds?.firstOrNull()?.productId
                if (productId != null) {
                    router.openProduct(productId, null, null)
                }
            }
            // Deeplink links are resolved by URL shape in openFallbackLink, which prefers
            // payloadAndroid over payload.
            LinkConfigType.Deeplink -> openFallbackLink(router, link)
            LinkConfigType.HomeBlogCategory -> router.openSearch(null, true, true)
            // These three entry types share one destination and are not gated on login state.
            LinkConfigType.Login,
            LinkConfigType.LoginFromCart,
            LinkConfigType.LoginFromHeader -> router.openAuthScreen()
            LinkConfigType.LoyaltyTransactions -> {
                (router::pushFragment)(LoyaltyTransactionsFragment(), "loyalty_transactions_fragment", true)
            }
            LinkConfigType.StoreLocations -> router.pushFragment(StoreLocationsFragment(), "StoreLocations", true)
            LinkConfigType.TreatmentCalendar -> {
                // Unlike the tab-index and tab-id branches, this checks for MainActivity first, so
                // any other activity silently ignores the link.
                if (activity is MainActivity) {
                    (activity.binding.footer as VennBottomNavigationView).selectCalendarTab()
                }
            }
            LinkConfigType.ManageSubscription -> {
                // Same guest gate as ManageProfile. The try block covers only the synchronous
                // calls; openSubscriptionList runs later in the activity's lifecycleScope, which
                // cancels it if the activity is destroyed.
                try {
                    if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                        if (isLoginScreenStyled())
                            router.navigateToNormalReset()
                        else
                            router.openAuthScreen()
                    } else
                        activity.lifecycleScope.launch { manageSubscription(this@LinkHandler) }
                } catch (ex: Exception) {
                    Unit
                }
            }
            // Both membership types share one router call.
            LinkConfigType.OpenManageMembership,
            LinkConfigType.OpenMembershipCard -> router.openMembership()
            // The app's push and notification settings open the notification opt-in screen.
            LinkConfigType.PushSettings,
            LinkConfigType.NotificationSettings -> router.showNotificationPermission(OnboardingStep.NORMAL, true)

            LinkConfigType.Attachment -> {
                // Without a productState from a ProductCta, the method returns immediately.
                val product = productCta?.productState ?: return
                val attachmentsConfig = config.infoConfig.attachmentsConfig
                // The attachment URL is chosen in a fixed order. First comes the value of the
                // metafield whose key matches the configured metafieldKey. Next comes the mapping
                // for the first product tag found in the configured tags map. Last comes the
                // configured defaultUrl.
                val attachmentProduct = product.metaFields.firstOrNull { it.key == attachmentsConfig?.metafieldKey }
                var externalUrl = attachmentProduct?.value
                if (externalUrl == null) {
                    for (key in product.metaFieldsTags) {
                        externalUrl = attachmentsConfig?.tags?.get(key)
                        if (externalUrl != null) {
                            break
                        }
                    }
                    if (externalUrl == null) {
                        externalUrl = attachmentsConfig?.defaultUrl
                    }
                }
                // The chosen URL re-enters handleLink as a Url link, so the ".pdf", "mailto:" and
                // web-view rules above decide how it opens.
                externalUrl?.let { handleLink(LinkConfig(type = LinkConfigType.Url, title = "", payload = it)) }
            }
            LinkConfigType.Loyalty -> {
                // A customer record is required; without one the user is sent to the auth screen
                // instead.
                val customer = tracking.customer
                if (customer != null) {
                    val baseUrl = activity.getString(R.string.backend_base_url).trimEnd('/')
                    // When loyaltyLion is on, the path comes from buildDashboardUrl; otherwise it
                    // is the fixed dashboard path. Either path is appended to the same base, and
                    // the web view title is the loyalty program name or an empty string.
                    val url = if (config.infoConfig.loyaltyLion) {
                            "$baseUrl${loyalty.buildLoyaltyDashboardPath()}"
                        }
                        else "$baseUrl/loyalty/dashboard"

                    router.openWebView(
                        url,
                        config.infoConfig.loyaltyProgramName ?: "",
                        true,
                        true
                    )
                }
                else router.openAuthScreen()
            }
            LinkConfigType.SizeGuide -> {
                // Only the Kiwi service is handled; any other configured service does nothing, as
                // does a missing product.
                if (config.infoConfig.sizeGuideService != null) {
                    when(config.infoConfig.sizeGuideService) {
                        SizeGuideService.KIWI -> {
                            productCta?.productState?.let { product ->
                                val baseUrl = config.infoConfig.storeUrl
                                val encodedTags: String =
                                    URLEncoder.encode(
                                        product.product?.tags?.replace(", ", ",") ?: "",
                                        StandardCharsets.UTF_8.toString()
                                    )

                                router.openWebView(
                                    activity.getString(R.string.size_guide_base_url) + "size?shop=" +
                                            baseUrl + "&product=" + product.id +
                                            "&tags=" + encodedTags + "&source=testing_only",
                                    "Size Guide",
                                    true,
                                    true
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
            LinkConfigType.SoldOutNotification -> {
                router.setRestockNotification(link.payload ?: "")
            }
            LinkConfigType.Page -> {
                // Passes true unless routingMethod is Replace; a null routingMethod also counts as
                // not Replace and passes true.
                router.openBundlePage(link.payload ?: "",
                    link.routingMethod != RoutingMethod.Replace)
            }
            LinkConfigType.Chat -> {
                // With no chat config or no chat service, nothing happens.
                val chatService = config.infoConfig.chatConfig?.chatService
                when (chatService) {
                    null -> Unit
                    ChatService.Zendesk -> {
                        // With an account key, the messaging screen opens with the chat engine
                        // from the application context; without one, the support request list
                        // opens from the activity. Either path needs ZendeskSdk.isInitialized, or
                        // the click does nothing.
                        val accountKey = config.infoConfig.chatConfig?.zendeskConfig?.zendeskAccountKey
                        if (accountKey != null) {
                            val context = activity.applicationContext

                            if (ZendeskSdk.initialized) {
                                val builder = MessagingActivity.builder()

                                builder.withEngines(ChatEngine.engine())

                                val intent: Intent = builder.intent(context, Arrays.asList<Configuration>())
                                context.startActivity(intent)
                            }
                        } else {
                            if (ZendeskSdk.initialized) {
                                RequestListActivity.builder().show(activity)
                            }
                        }
                    }
                    // The config's "freshdesk" service is the Freshchat SDK (chat case 2 of ConfigEnumMaps).
                    ChatService.Freshdesk,
                    ChatService.Freshchat -> {
                        val context = activity.applicationContext

                        val customer = this.tracking.customer
                        val userEmail = customer?.email

                        // Runs only while d_2.c is true. A null or empty customer email resets the
                        // Freshchat user; otherwise the email is set on the current user before
                        // the conversations screen opens.
                        if (VennFreshchat.initialized) {
                            if (userEmail == null || userEmail.isEmpty()) {
                                Freshchat.resetUser(context)
                            } else {
                                val freshchatUser = Freshchat.getInstance(context).getUser()

                                freshchatUser.setEmail(userEmail)

                                Freshchat.getInstance(context).setUser(freshchatUser)
                            }

                            Freshchat.showConversations(context)
                        }
                    }

                    ChatService.Gorgias -> {
                        // Requires a non-empty storeUrl, but the chat URL is built from storeKey.
                        if (config.infoConfig.storeUrl.isNotEmpty()) {
                            router.openWebView("${activity.getString(R.string.backend_base_url)}gorgias/chat?storekey=${config.infoConfig.storeKey}", null)
                        }

                        Unit
                    }

                    // The deprecated variant is kept in the exhaustive when and does nothing.
                    ChatService.GorgiasDeprecated -> {
                    }
                    // DigitalGenius opens from its own chat button, not from this link.
                    else -> Unit
                }
            }
            LinkConfigType.CustomerDetails -> {
                // Same guest gate as ManageProfile; a logged-in user, or a guest when guest
                // profiles are disabled, gets the account details screen.
                if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                    if (isLoginScreenStyled())
                        router.navigateToNormalReset()
                    else
                        router.openAuthScreen()
                } else
                    router.pushFragment(AccountDetailsScreen(), "AccountDetailsFragment", true)
            }
            LinkConfigType.Addresses -> {
                // Same guest gate as ManageProfile, then the addresses screen.
                if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                    if (isLoginScreenStyled())
                        router.navigateToNormalReset()
                    else
                        router.openAuthScreen()
                } else {
                    router.openAddresses()
                }
            }
            LinkConfigType.CustomerOrders -> {
                // Same guest gate as ManageProfile, then the orders list fragment tagged "orders".
                if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                    if (isLoginScreenStyled())
                        router.navigateToNormalReset()
                    else
                        router.openAuthScreen()
                } else {
                    router.pushFragment(OrdersFragment(), "orders", true)
                }
            }
            LinkConfigType.AuthorizedUrl -> {
                // After the guest gate, the logged-in path only calls router.goBack; it opens no
                // order screen itself.
                val customerLoggedInBlock = { router.goBack() }

                if (!shopifyPrefs.isLoggedIn() && config.infoConfig.isGuestProfileEnabled) {
                    if (isLoginScreenStyled())
                        router.navigateToNormalReset()
                    else
                        router.openAuthScreen()
                } else {
                    customerLoggedInBlock()
                }
            }
            LinkConfigType.PayWaitInfo -> router.showBottomSheet(PayWaitInfoSheet(), null)
            // All password-related entry types share the password entry screen, with no login
            // check.
            LinkConfigType.GuestCurrentPasswordEntrySignIn,
            LinkConfigType.GuestCurrentPasswordEntryResetPassword,
            LinkConfigType.GuestCurrentPasswordEntryCreatePassword,
            LinkConfigType.ChangePassword,
            LinkConfigType.ForgotPassword -> router.openPasswordEntry()
            // The settings, market, language and currency links open the settings screen.
            LinkConfigType.Settings,
            LinkConfigType.MarketSelection,
            LinkConfigType.LegacyLocation,
            LinkConfigType.LegacyLanguage,
            LinkConfigType.Currency,
            LinkConfigType.LegacyCurrency -> router.showSettings(OnboardingStep.NORMAL)
            LinkConfigType.LogoutLogin -> {
                // No login-state check here: the login screen style alone picks the route.
                if (isLoginScreenStyled())
                    router.navigateToNormalReset()
                else
                    router.openAuthScreen()
            }
            LinkConfigType.ManageRecentlyViewed -> router.openRecentlyViewed()
            LinkConfigType.OpenWaitlist -> router.openWaitlist()

            LinkConfigType.LiveShopping -> {
                // The payload is the show id; a null payload returns early. The service is read
                // from router.vennConfig rather than this handler's config.
                val id = link.payload ?: return

                val routerConfig = router.vennConfig
                val service = routerConfig.infoConfig.liveShoppingService

                if (service == LiveShoppingService.Bambuser || service == LiveShoppingService.BambuserV2) {
                    routerConfig.infoConfig.bambuserServiceUrl?.let {
                        // The configured server URL is Base64-encoded from its UTF-8 bytes and
                        // passed as the server query value. If no server URL is set, nothing
                        // opens.
                        val server = URLEncoder.encode(
                            Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                            StandardCharsets.UTF_8.toString()
                        )
                        router.openWebView(
                            "${activity.getString(R.string.backend_base_url)}media/bambuser?showId=$id&server=$server",
                            shouldHideTopBar = false
                        )
                    }
                }
            }
            LinkConfigType.FullscreenImage -> {
                // The product's images and media in the full-screen gallery, driven by productState.
                productCta?.productState?.let { router.showMediaGallery(it.id, null, com.dorravex.model.shared.GalleryMediaList(imageConfigs = it.imagesList, shopifyMedia = it.mediaList)) }
            }
            LinkConfigType.GoToBundle -> {
                productCta?.productState?.let { router.openProductReviews(it.id) }
            }
            LinkConfigType.StoreAvailability -> {
                // The product id is passed as a fragment argument under "productId", and the
                // fragment is pushed with the tag "STORE_STOCK_CHECKER".
                productCta?.productState?.let { product ->
                    val productId = product.id
                    val fragment = StoreStockCheckerFragment()
                    fragment.arguments = bundleOf("productId" to productId)
                    router.pushFragment(fragment, "STORE_STOCK_CHECKER", true)
                }
            }
            LinkConfigType.CopyPromoCodeToClipboard -> {
                val payload = link.payload
                // A null or empty payload is passed as null, so the router never receives an empty
                // code; both calls run in the activity's lifecycleScope.
                if (payload != null && payload.isNotEmpty()) {
                    activity.lifecycleScope.launch { router.copyPromoCode(link.payload) }
                } else {
                    activity.lifecycleScope.launch { router.copyPromoCode(null) }
                }
            }
            else -> Timber.d(RuntimeException("Unknown link type ${link.type}"))
        }
    }

    /**
     * Handles URL-shaped links; any Throwable from parsing, casting or starting an activity is
     * caught and turned into an attempt to open fallbackWebUrl.
     */
    private fun openFallbackLink(
        router: AppRouter,
        data: LinkConfig
    ) {
        // payloadAndroid takes precedence, so a platform-specific URL overrides the shared
        // payload; if both are null, the string is empty and no branch below matches.
        val urlString = data.payloadAndroid ?: data.payload ?: ""
        val activity = this.activity
        try {
            // The first matching branch wins. An app-scheme URL containing "://article/" therefore
            // opens as an article before the app-scheme branch is tried, and a string without
            // "://" that matches nothing is ignored.
            when {
                // "tel:" URLs open the dialer with the number filled in rather than placing a
                // call.
                urlString.startsWith("tel:") -> router.activity.startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        setData(Uri.parse(urlString))
                    }
                )
                urlString.contains("mailto:") -> router.openMailto(urlString)
                // The article id is the last "/" segment, so ".../article/42" opens "42"; a
                // trailing slash would leave it empty.
                urlString.contains("://article/") -> {
                    router.openArticle(urlString.split("/").last())
                }
                // Both forms, with and without a trailing slash, open the profile.
                urlString.endsWith("://profile/") || urlString.endsWith("://profile") -> {
                    router.openProfile()
                }
                // The web fallback URL, or an empty string, is passed along for when the fb scheme
                // cannot be handled.
                urlString.startsWith("fb://") -> {
                    router.openFacebook(urlString, data.fallbackWebUrl ?: "")
                }
                // The app's own scheme comes from the deeplink_app_url resource, so it changes per
                // build configuration without code changes.
                urlString.startsWith(activity.applicationContext.getString(R.string.deeplink_app_url)) -> {
                    // After reversing, parts[0] is the last segment and parts[1] names the link
                    // type. For example, ".../product/123" gives path "123" and type segment
                    // "product". With fewer than two segments, parts[1] throws and the catch takes
                    // over.
                    val parts = urlString.split("/").reversed()
                    val path = parts[0]
                    // Branches follow the declaration order of DeepLinkType
                    when (DeepLinkType.fromValue(parts[1]).ordinal) {
                        // The numbers are DeepLinkType ordinals, so reordering that enum changes
                        // which branch runs; ordinals not listed fall through to openUrl.
                        0, 1, 2 -> router.openProductListForTag(path)
                        3 -> router.openProduct(path, null, null)
                        6 -> router.openCategories(true)
                        9 -> router.openBlog(path, "")
                        10 -> FilterDialogFragment().show(router.activity.supportFragmentManager, null)
                        11 -> {
                            // As in OpenTabWithIndex, the path must parse as an Int and the
                            // activity must be MainActivity; a failure here lands in the catch
                            // below.
                            val index = path.toInt()
                            val mainActivity = router.activity as MainActivity
                            (mainActivity.binding.footer as VennBottomNavigationView).navigateToTabIndex(index)
                        }
                        12 -> router.openBasketWishlist()
                        else -> router.openUrl(urlString)
                    }
                }
                // Any other scheme URL opens externally; plain strings without "://" fall through
                // and do nothing.
                urlString.contains("://") -> {
                    router.openUrl(urlString)
                }
            }
        } catch (ex: Throwable) {
            // The log names data.payload even when payloadAndroid was the string that failed.
            Timber.d(RuntimeException("Failed to open ${data.payload}"))
            val fallback = data.fallbackWebUrl
            // The fallback opens in the in-app web view only when fallbackWebUrl is non-empty,
            // which also makes the non-null assertion hold; otherwise the failure is only logged.
            if (fallback.isNullOrEmpty().not()) {
                Timber.i("Attempting to open fallback ${data.fallbackWebUrl}")
                router.openWebView(data.fallbackWebUrl!!, data.title, false, true)
            }
        }
    }
}
