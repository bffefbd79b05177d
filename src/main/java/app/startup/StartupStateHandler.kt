/*
 * Reacts to one main-screen ViewState snapshot during startup, and does nothing at all until store
 * info has been fetched. A pending lock status either shows the lock screen or sets analytics
 * consent by detected country and then picks a start destination. That destination is written back
 * into the view model's state rather than acted on here. The routing branch below reads only the
 * snapshot passed in, so it acts on a destination stored earlier. When tab bar items exist and a
 * start-main-app event is pending, it wires the footer and opens the deep link target with its
 * param, then refreshes the footer badges.
 */
package app.startup

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.action.SingleUseHolder
import analytics.AppsFlyerTracker as AppsFlyerConfig
import app.analytics2.TenjinTracker as TenjinConfigHolder
import app.cart.AppHelpers
import app.comingsoon.ComingSoonBottomSheetFragment
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.links.OnboardingStep
import app.links.navigateToNormalReset
import app.links.openAuthScreen
import app.links.openBasketWishlist
import app.links.openProductList
import app.links.openSearchForCategory
import app.links.showToolbar
import app.lock.InactiveHeader
import app.lock.LockFragment
import app.navigation2.AppRouter
import app.navigation2.DeepLinkType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import app.navigation2.StartupScreen
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.tenjin.android.TenjinSDK
import com.dorravex.android.R
import com.dorravex.android.main.MainActivity
import com.dorravex.model.config.CdmService
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.ToolbarStyle
import com.usercentrics.sdk.Usercentrics as WalletPassUtil
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * Relies on mainViewModel.vennConfig being an InfoConfigProvider, prefs a PreferencesStorage and, for
 * some branches, router an AppRouter; the unchecked casts throw otherwise.
 */
fun handleStartupState(
    activity: MainActivity,
    target: DeepLinkType?,
    param: String?,
    state: ViewState
) {
    val router = activity.router
    val mainViewModel = activity.mainViewModel
    val storeInfoFetched = state.storeInfoFetched
    val basketCount = state.basketCount
    val wishListCount = state.wishListCount
    val tabBarItems = state.tabBarItems
    val detectedCountry = state.detectedCountry
    // Everything below, badge refresh included, is skipped while store info is unfetched.
    if (storeInfoFetched) {
        // Only runs when getContentIfNotHandled returns content. An InactiveHeader replaces the
        // screen with LockFragment under the tag "lockscreen" and skips both consent setup and
        // start destination selection.
        state.lockStatus?.getContentIfNotHandled()?.let { lockStatus ->
            if (lockStatus is InactiveHeader) {
                (router as AppRouter).replaceFragment(LockFragment(), "lockscreen", false)
            } else {
                // A null cdmConfig or any service other than IN_APP falls to the country check,
                // and with no detected country no analytics SDK is configured here.
                when ((mainViewModel.vennConfig as InfoConfigProvider).infoConfig.cdmConfig?.cdmService) {
                    CdmService.IN_APP -> {
                        // The second lambda passed to whenReady is empty, so only the activity
                        // callback does any work.
                        WalletPassUtil.isReady(activity::onWalletPassSettingsPushed) {}
                    }

                    else -> if (detectedCountry != null) {
                        // EEA countries, Switzerland and the United Kingdom
                        val gdprCountries = listOf(
                            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU",
                            "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE",
                            "SI", "SK", "CH", "GB"
                        )
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so a detected "gb" becomes "GB" and matches.
                        if (gdprCountries.contains(detectedCountry.uppercase(Locale.ROOT))) {
                            // When this flag is true the stored consent choices are applied
                            // directly; when false a non-cancelable dialog asks instead.
                            if ((mainViewModel.vennSharedPreferences as PreferencesStorage).gdprConsent.isAskForGdprConsent) {
                                val appsflyerConsentDataUsage =
                                    (mainViewModel.vennSharedPreferences as PreferencesStorage).gdprConsent.appsflyerConsentDataUsage
                                // AppsFlyer is skipped entirely when no dev key is configured. The
                                // first consent argument is true here and false in the non-GDPR
                                // branch, and the stored data-usage flag fills both remaining
                                // arguments.
                                if (AppsFlyerConfig.devKey.isNotEmpty()) {
                                    val consent = AppsFlyerConsent.forNonGDPRUser().copy(
                                        true,
                                        appsflyerConsentDataUsage,
                                        appsflyerConsentDataUsage
                                    )
                                    // Consent is set before start so the SDK already has it when
                                    // it starts.
                                    AppsFlyerLib.getInstance().setConsentData(consent)
                                    AppsFlyerLib.getInstance().start(activity)
                                }
                                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(
                                    (mainViewModel.vennSharedPreferences as PreferencesStorage).gdprConsent.firebaseCollectionEnabled
                                )
                                // The Android SDK key can be null at any step of the chain, which
                                // leaves Tenjin uninitialised below.
                                val tenjinSdkKey =
                                    (mainViewModel.vennConfig as InfoConfigProvider).infoConfig.tenjinConfig?.sdkKey?.android
                                val tenjinCollectionEnabled =
                                    (mainViewModel.vennSharedPreferences as PreferencesStorage).gdprConsent.tenjinCollectionEnabled
                                // The holder is written even with a null or empty key, so it
                                // always reflects the current config.
                                TenjinConfigHolder.apiKey = tenjinSdkKey
                                if (!tenjinSdkKey.isNullOrEmpty()) {
                                    val instance = TenjinSDK.getInstance(activity, tenjinSdkKey)
                                    instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
                                    // The opt-in state is set before connect so connect runs under
                                    // the stored choice.
                                    if (tenjinCollectionEnabled) {
                                        instance.optIn()
                                    } else {
                                        instance.optOut()
                                    }
                                    instance.connect()
                                }
                            } else {
                                // show() returns at once, so the preference write below happens
                                // before the user picks a button. The title formats the app name
                                // into its string, and setCancelable(false) leaves the two buttons
                                // as the only way to dismiss the dialog.
                                AlertDialog.Builder(activity)
                                    .setCancelable(false)
                                    .setTitle(
                                        activity.getString(
                                            R.string.third_party_alert_title,
                                            activity.getString(R.string.app_name)
                                        )
                                    )
                                    .setMessage(R.string.third_party_alert_message)
                                    .setPositiveButton(R.string.third_party_allow_all) { _, _ ->
                                        enableTenjinCollection(activity)
                                        enableAppsFlyerCollection(activity)
                                        enableFirebaseCollection(activity)
                                    }
                                    .setNegativeButton(R.string.third_party_allow_necessary) { _, _ ->
                                        setNecessaryCollectionOnly(activity)
                                    }
                                    .show()
                            }
                            // Written on both consent paths for GDPR countries, never for other
                            // countries.
                            AppHelpers.putBooleanPref(
                                (mainViewModel.vennSharedPreferences as PreferencesStorage).preferences,
                                "userInGdprCountry",
                                true
                            )
                        } else {
                            // Outside the listed countries all three SDKs are enabled without
                            // asking; AppsFlyer starts with the application context here but with
                            // the activity in the GDPR path.
                            val applicationContext = activity.applicationContext
                            if (AppsFlyerConfig.devKey.isNotEmpty()) {
                                val consent = AppsFlyerConsent.forNonGDPRUser().copy(false, true, true)
                                AppsFlyerLib.getInstance().setConsentData(consent)
                                AppsFlyerLib.getInstance().start(applicationContext)
                            }
                            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
                            val tenjinSdkKey =
                                (mainViewModel.vennConfig as InfoConfigProvider).infoConfig.tenjinConfig?.sdkKey?.android
                            TenjinConfigHolder.apiKey = tenjinSdkKey
                            if (!tenjinSdkKey.isNullOrEmpty()) {
                                val instance = TenjinSDK.getInstance(activity, tenjinSdkKey)
                                instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
                                instance.optIn()
                                instance.connect()
                            }
                        }
                    }
                }

                // Start destination selection runs after the consent step whatever branch it took,
                // but only when the lock status was not an InactiveHeader.
                val shopifyPrefs = mainViewModel.shopifySharedPreferences
                val prefs = mainViewModel.vennSharedPreferences
                val viewState = mainViewModel._uiState
                val configProvider = mainViewModel.vennConfig as InfoConfigProvider
                if (configProvider.infoConfig.onBoardNavigation != null) {
                    val onBoardingNavigator = mainViewModel.onBoardingNavigation
                    val onBoardNavigation =
                        (onBoardingNavigator.vennConfig as InfoConfigProvider).infoConfig.onBoardNavigation
                    // Steps are the configured list minus NOTIFICATIONS when
                    // "notificationsManaged" is set and minus START when logged in. For example
                    // [START, NOTIFICATIONS, X] for a logged-in user who has managed notifications
                    // becomes [X]. An empty list still yields the OnBoarding destination.
                    val steps = if (!onBoardNavigation.isNullOrEmpty()) {
                        val remainingSteps = onBoardNavigation.toMutableList()
                        if (remainingSteps.contains(OnBoardNavigation.NOTIFICATIONS) &&
                            (onBoardingNavigator.vennSharedPreferences as PreferencesStorage).preferences.getBoolean(
                                "notificationsManaged",
                                false
                            )
                        ) {
                            // remove drops only the first occurrence, so a duplicated step stays
                            // in the list.
                            remainingSteps.remove(OnBoardNavigation.NOTIFICATIONS)
                        }
                        if (remainingSteps.contains(OnBoardNavigation.START) &&
                            onBoardingNavigator.shopifySharedPreferences.isLoggedIn()
                        ) {
                            remainingSteps.remove(OnBoardNavigation.START)
                        }
                        remainingSteps
                    } else {
                        emptyList()
                    }
                    // Steps are assigned before the destination is published so the navigator
                    // holds them when onboarding is shown.
                    onBoardingNavigator.filteredNavigationList = steps
                    viewState.update { it.copy(startDestination = SingleUseHolder(StartupScreen.OnBoarding)) }
                } else {
                    val preferencesStorage = prefs as PreferencesStorage
                    val selectedHomeScreen = preferencesStorage.selectedHomeScreen
                    val startScreenStyle =
                        configProvider.infoConfig.screenConfigurations[ScreenConfigurations.StartScreen]
                    val showSettings = configProvider.infoConfig.showSettingsAtStart &&
                        !preferencesStorage.preferences.getBoolean("settingsShown", false)
                    // With no selected home screen this is false only for the Tao style with a
                    // logged-in user; every other style gives true. A chosen home screen always
                    // gives false.
                    val showStartScreen = if (selectedHomeScreen == null) {
                        startScreenStyle == VennStyles.Tao && !shopifyPrefs.isLoggedIn() ||
                            startScreenStyle != VennStyles.Tao
                    } else {
                        false
                    }
                    val showLogin = configProvider.infoConfig.accountRequired && !shopifyPrefs.isLoggedIn()
                    // All three conditions are needed: a notifications theme, notifications not
                    // yet managed, and a PushPermissions screen configuration.
                    val showNotifications = configProvider.themeConfig.notificationsTheme != null &&
                        !preferencesStorage.preferences.getBoolean("notificationsManaged", false) &&
                        configProvider.infoConfig.screenConfigurations[ScreenConfigurations.PushPermissions] != null
                    // Branch order sets priority: settings first, then the start-screen-style
                    // group; login and notifications outside that group are only reached when no
                    // StartScreen style is configured. For example, with a style set, no selected
                    // home screen and a logged-out user, the result is StartScreen even if login
                    // is required.
                    when {
                        showSettings -> viewState.update {
                            it.copy(startDestination = SingleUseHolder(StartupScreen.SettingsScreen))
                        }

                        // Inside this group the notifications screen is never chosen.
                        startScreenStyle != null -> when {
                            showStartScreen -> viewState.update {
                                it.copy(startDestination = SingleUseHolder(StartupScreen.StartScreen))
                            }

                            showLogin -> viewState.update {
                                it.copy(startDestination = SingleUseHolder(StartupScreen.LoginScreen))
                            }

                            selectedHomeScreen != null -> viewState.update {
                                it.copy(startDestination = SingleUseHolder(StartupScreen.SelectedHomeScreen))
                            }

                            else -> mainViewModel.clearError()
                        }

                        showLogin -> viewState.update {
                            it.copy(startDestination = SingleUseHolder(StartupScreen.LoginScreen))
                        }

                        showNotifications -> viewState.update {
                            it.copy(startDestination = SingleUseHolder(StartupScreen.NotificationsScreen))
                        }

                        else -> mainViewModel.clearError()
                    }
                }
            }
        }

        // Checked on every call with fetched store info, independently of the lock status handled
        // above; pending content sends the router back to the splash screen.
        val onShowInactiveFlow = state.changeCloneStore
        if (onShowInactiveFlow != null && onShowInactiveFlow.getContentIfNotHandled() != null) {
            (router as AppRouter).openSplash()
        }

        // Each StartupScreen maps to one router call; SelectedHomeScreen navigates nowhere and
        // only clears the error.
        state.startDestination?.getContentIfNotHandled()?.let {
            when (it) {
                StartupScreen.OnBoarding -> {
                    router.navigate(OnBoardingNavType.NEXT)
                }

                StartupScreen.SettingsScreen -> {
                    // The settings destination is routed through the onboarding START step.
                    router.showSettings(OnboardingStep.START)
                }

                StartupScreen.StartScreen -> {
                    router.showStartScreen(OnboardingStep.START, false)
                }

                StartupScreen.LoginScreen -> {
                    router.openAuthScreen(OnboardingStep.START)
                }

                StartupScreen.SelectedHomeScreen -> {
                    mainViewModel.clearError()
                }

                StartupScreen.NotificationsScreen -> {
                    router.showNotificationPermission(OnboardingStep.START, false)
                }
            }
        }

        // With no tab bar items getContentIfNotHandled is never called, so a pending
        // start-main-app event is left for a later call.
        if (tabBarItems.isNotEmpty()) {
            state.startMainApp?.getContentIfNotHandled()?.let {
                // The selection listener is attached before the tabs are built, so tab setup
                // already runs with it in place.
                val listener: (MenuItem) -> Boolean = { item -> activity.onBottomTabSelected(item, false) }
                activity.binding.footer.setOnItemSelectedListener { item -> listener(item) }
                activity.binding.footer.setupTabs(
                    bagCount = basketCount, bookmarkCount = wishListCount, tabBarItems = tabBarItems
                )

                // The deep link is only acted on together with a start-main-app event, so it opens
                // once the footer exists.
                if (target != null) {
                    when (target) {
                        // A missing param becomes an empty string for product, booking and blog
                        // post links, while collection and search links are skipped entirely.
                        DeepLinkType.OPEN_PRODUCT -> router.openProduct(param ?: "")
                        DeepLinkType.BASKET -> router.openBasketWishlist()
                        DeepLinkType.OPEN_COLLECTION -> if (param != null) {
                            router.openProductList(param)
                        }

                        DeepLinkType.SEARCH -> if (param != null) {
                            router.openSearchForCategory(param)
                        }

                        DeepLinkType.BOOKINGS -> router.showBooking(true)
                        DeepLinkType.BLOG_POST -> router.showBlogPost(param ?: "")
                        DeepLinkType.WISHLIST -> router.openBasketWishlist(scrollToWishlist = true)
                        // Account management needs both a login and a stored customer; otherwise
                        // the auth screen opens instead.
                        DeepLinkType.MANAGE_ACCOUNT -> {
                            if (mainViewModel.shopifySharedPreferences.isLoggedIn() &&
                                (mainViewModel.vennSharedPreferences as PreferencesStorage).customer != null
                            ) {
                                router.showToolbar(ToolbarStyle.WithBasket)
                            } else {
                                router.openAuthScreen()
                            }
                        }

                        DeepLinkType.CELLAR -> router.showCellar(false)
                        DeepLinkType.ADD_CREDIT_CARD -> router.addPaymentMethod()
                        DeepLinkType.CONCIERGE -> {
                            val viewModel = activity.mainViewModel
                            // Takes the first configured link whose requiredTag is among the
                            // customer's tags. With no customer or no tags nothing matches and the
                            // normal reset navigation runs.
                            val conciergeLink = (viewModel.vennConfig as InfoConfigProvider).infoConfig.conciergeLinks
                                .filter { link ->
                                    val tags = (viewModel.vennSharedPreferences as PreferencesStorage).customer?.tags
                                    tags != null && tags.contains(link.requiredTag)
                                }
                                .firstOrNull()
                            if (conciergeLink != null) {
                                activity.navigationHelper.handleLink(conciergeLink)
                            } else {
                                router.navigateToNormalReset()
                            }
                        }

                        // The param, or an empty string, is passed as both of the first two
                        // arguments.
                        DeepLinkType.BLOG_CATEGORY_NAME -> router.showBlogCategory(
                            param
                                ?: "", param ?: "", null, true
                        )

                        // The sheet is shown on the AppRouter's activity fragment manager with no
                        // tag.
                        DeepLinkType.NOTIFICATIONS -> ComingSoonBottomSheetFragment().show(
                            (router as AppRouter).activity.supportFragmentManager,
                            null
                        )

                        // The param is read as a tab index: "2" opens index 2, while a missing or
                        // non-numeric param opens index 0.
                        DeepLinkType.GO_HOME -> activity.binding.footer.navigateToTabIndex(
                            param?.toIntOrNull() ?: 0
                        )

                        // The contact tray and the subscription portal, as their config links open them.
                        DeepLinkType.ContactTray -> activity.navigationHelper.handleLink(LinkConfig(type = LinkConfigType.ContactTray))
                        DeepLinkType.SubscriptionManagement -> activity.navigationHelper.handleLink(LinkConfig(type = LinkConfigType.ManageSubscription))

                        else -> Unit
                    }
                }
            }
        }
        // Badges are refreshed on every call with fetched store info, even when the tabs were not
        // set up in this call.
        activity.binding.footer.updateBasketBadge(basketCount)
        activity.binding.footer.updateBookmarksBadge(wishListCount)
    }
}
