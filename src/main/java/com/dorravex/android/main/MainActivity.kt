/*
 * Hosts the main screen: it inflates a root layout with a loader overlay and a bottom tab bar,
 * starts store loading, sets up third-party integrations from the remote app config, and runs the
 * notification-permission and push-token flows. A per-activity component is created lazily under
 * double-checked locking. It supplies the holder for view-model creation extras, and an entry
 * point reached through the activity supplies the parts of the view-model factory. onCreate must
 * call setTheme before setupViewModelExtras, because that is where super.onCreate runs, and
 * onDestroy reaches super.onDestroy through releaseExtras. Tab taps arrive in onBottomTabSelected,
 * which maps the configured tab type to a router call and sends the user to the auth screen when
 * the tab requires login and nobody is logged in. System bar state is cached, so calls that repeat
 * the same values do nothing.
 */
package com.dorravex.android.main

import com.dorravex.android.R
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.config.AppComponent
import app.config.InfoConfigProvider
import com.auth0.android.Auth0
import app.ui.base.BaseActivity
import app.ui.helpers.ComposeHelpers
import dagger.hilt.android.internal.managers.ActivityComponentManager
import digitalgenius.WidgetConfig
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.di.ComponentOwner
import auth.VennAuth0
import integrations.VennZendesk
import keyboard.UspButtonManager
import com.dorravex.android.databinding.ActivityMainBinding as BottomNavigationBinding
import app.links.AppNavigator
import app.links.ShopBarType
import app.links.openAuthScreen
import app.links.openBasketWishlist
import app.links.openBundlePage
import app.links.openWebView
import app.listing.compose.DeferredInvoker
import app.navigation2.AppRouter
import app.navigation2.AppUiController
import app.navigation2.DeepLinkType
import permissions.LocationPermission
import permissions.NotificationPermissionRequester
import permissions.PermissionResult
import linking.ButtonLinker
import linking.ButtonLinker as ActivityService
import app.startup.ActivityInjector
import app.startup.AppUpdates
import app.startup.MainActivityHandler
import app.startup.StoreLoadJob
import app.startup.collectTabBarItems
import app.startup.InsetsPaddingListener
import app.startup.MenuClickAction
import app.startup.StartupViewModel
import app.tabbar.TabBarViewModel
import android.view.WindowInsetsController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.viewbinding.ViewBindings as ViewFinder

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import com.dorravex.android.notifications.PushNotificationTopicSubscriptionWorker
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StatefulPayloadType
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.UsercentricsTemplate

import integrations.VennFreshchat

import java.time.ZoneId
import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

import zendesk.chat.Chat
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Acts as the app's UI controller and as a component owner; the component it hands out is built on
 * demand by getActivityComponent.
 */
class MainActivity : BaseActivity(), AppUiController, ComponentOwner {
    /**
     * Assigned early in onCreate, before the layout is bound; onDestroy reads it unconditionally
     * to detach its global-layout listener from the root view tree.
     */
    lateinit var keyboardVisibilityListener: UspButtonManager

    /**
     * Together with lastBarsVisible, holds the values last applied by updateSystemBarsAppearance;
     * both start null, so the first call always differs from the cache and is applied.
     */
    var lastLightAppearance: Boolean? = null
    var lastBarsVisible: Boolean? = null
    /**
     * Stored after onCreate has removed previously registered geofences through the view model's
     * pending intent.
     */
    var geofencingClient: GeofencingClient? = null

    /**
     * Set in setupViewModelExtras from the activity component; releaseExtras clears its creation
     * extras when the activity is destroyed.
     */
    var creationExtrasHolder: SavedStateHandleHolder? = null

    /* ---------------- ACTIVITY COMPONENT ---------------- */

    @Volatile
    private var activityComponent: ActivityComponentManager? = null
    /**
     * Monitor for the double-checked creation in getActivityComponent; activityComponent is
     * volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * component.
     */
    private val lock = Any()

    @JvmField
    var injected = false

    /**
     * Returned as an AppNavigator by getNavigator, and several tab handlers cast it back to
     * AppRouter; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: AppRouter
    lateinit var navigationHelper: ButtonLinker
    lateinit var activityService: ActivityService
    /**
     * Assigned in onCreate only after all three required child views are found;
     * updateSystemBarsAppearance and onBottomTabSelected both read it.
     */
    lateinit var binding: BottomNavigationBinding

    init {
        // The listener fires when the activity's context becomes available, which happens during
        // super.onCreate and therefore inside setupViewModelExtras.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    /**
     * Created lazily on first access, using the factory returned by the
     * getDefaultViewModelProviderFactory override below.
     */
    val mainViewModel: StartupViewModel by viewModels()
    val sessionViewModel: TabBarViewModel by viewModels()

    /**
     * Built when the activity is constructed, so its launcher exists before the activity starts;
     * onCreate attaches the result callback and onResume re-checks the permission on every resume.
     */
    val notificationPermissionRequester =
        NotificationPermissionRequester(this)

    /**
     * Created as a field alongside the notification requester; the integer argument is the only
     * difference between the two location launchers.
     */
    val firstPermissionLauncher =
        LocationPermission(this, 1)

    val secondPermissionLauncher =
        LocationPermission(this, 0)

    /**
     * Double-checked lazy creation: the unlocked null test avoids taking the lock once the
     * component exists, and the second test inside the lock stops two threads from each building a
     * component.
     */
    fun getActivityComponent(): ActivityComponentManager {
        if (activityComponent == null) {
            synchronized(lock) {
                if (activityComponent == null) {
                    activityComponent = ActivityComponentManager(this)
                }
            }
        }
        // Non-null here because either the outer check saw a value or the locked block assigned
        // one.
        return activityComponent!!
    }

    /**
     * Satisfies ComponentOwner by delegating to the activity component, which creates that
     * component on first use.
     */
    override fun generatedComponent(): Any {
        return getActivityComponent().generatedComponent()
    }

    override fun getScreenName(): String {
        return ""
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0

        /** The class's stability marker, as the decompiled tab actions read it (unused there). */
        @JvmField
        val STABLE = 0
    }

    /**
     * Exposes the router only through the AppNavigator type; callers that need AppRouter-only
     * methods cast the result back.
     */
    fun getNavigator(): AppNavigator {
        return router
    }

    /**
     * Wraps the framework default factory in an InjectingViewModelFactory, so view models named in
     * the graph's keys are built by the component builder and the rest go through the default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory

        // The cast to AppGraph throws ClassCastException if the entry point resolves to another
        // type.
        val factoryParts =
            EntryPoints.get(this, AppComponent::class.java).buildServiceMap()
        // requireNonNull throws a NullPointerException here if the default factory is null,
        // instead of failing later inside the injecting factory.
        return HiltViewModelFactory(
            factoryParts.viewModelKeys,
            Objects.requireNonNull(defaultFactory),
            factoryParts.componentBuilder
        )
    }

    /**
     * Shows or hides the status bars and, when the light appearance changes,
     * re-applies the window insets to the root layout.
     */
    fun updateSystemBarsAppearance(isLight: Boolean, barsVisible: Boolean) {
        // Does nothing when both values match the cache. For example, after onCreate applies
        // (false, true), a second call with (false, true) returns at once, while (false, false)
        // hides the bars but keeps the existing insets listener because the light flag is
        // unchanged.
        if (lastLightAppearance != isLight || lastBarsVisible != barsVisible) {
            try {
                // When the root isn't attached, the cache is left as it was, so the next call with
                // the same values tries again instead of being skipped.
                if (binding.root.isAttachedToWindow) {
                    val insetsController = WindowInsetsControllerCompat(window, binding.root)

                    val helper = insetsController
                    // Compared before the cache is updated below, so it reflects the previously
                    // applied light flag.
                    val appearanceUnchanged = lastLightAppearance == isLight

                    if (barsVisible) {
                        helper.show(1)
                    } else {
                        helper.hide(1)
                    }

                    // The padding listener also captures barsVisible, but it is replaced only when
                    // the light flag changes; a change in visibility alone leaves the previous
                    // listener in place.
                    if (!appearanceUnchanged) {
                        ViewCompat.setOnApplyWindowInsetsListener(
                            binding.root,
                            InsetsPaddingListener(this, barsVisible, isLight)
                        )
                        // Requests a fresh insets pass so the new listener runs at once, not only
                        // at the next system insets change.
                        ViewCompat.requestApplyInsets(binding.root)
                    }

                    lastLightAppearance = isLight
                    lastBarsVisible = barsVisible
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before setupViewModelExtras, because that method runs super.onCreate, and the
        // theme has to be in place before it.
        setTheme(R.style.BaseAppTheme)
        // Runs super.onCreate, which fires the context-available listener registered in init, then
        // seeds the component's holder with creation extras.
        setupViewModelExtras(savedInstanceState)

        // Runs in lifecycleScope, so consent updates keep toggling analytics until the activity is
        // destroyed.
        lifecycleScope.launch {
            mainViewModel.consents.collect { consents ->
                applyAnalyticsConsent(consents)
            }
        }

        // Clear previously registered geofences
        val client = LocationServices.getGeofencingClient(this)
        // Uses the pending intent value current at creation, so only geofences registered with
        // that intent are removed.
        client.removeGeofences(mainViewModel.geofenceHelper.lazyClient.value)
        geofencingClient = client

        // On API 33 and above the type is read through IntentReader and hard-cast, so a different
        // type throws; below 33 the safe cast turns an absent or mismatched extra into null.
        val deepLinkType: DeepLinkType? =
            if (Build.VERSION.SDK_INT >= 33) {
                intent?.let {
                    IntentCompat.getSerializableExtra(
                        it, "DEEP_LINK_TYPE", DeepLinkType::class.java
                    ) as DeepLinkType?
                }
            } else {
                // For versions lower than Android 13
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra("DEEP_LINK_TYPE") as? DeepLinkType
            }

        // Null when the extra is absent; it is passed with the deep-link type to loadStoreConfig.
        val deepLinkUrl: String? = intent.getStringExtra("DEEP_LINK_EXTRA")

        // Keyboard Visibility
        keyboardVisibilityListener = UspButtonManager(this, MainActivityHandler(this, 4))

        // Pin the font scale to 1.0
        try {
            val overrideConfig = resources.configuration
            overrideConfig.fontScale = 1.0f
            @Suppress("DEPRECATION")
            resources.updateConfiguration(overrideConfig, resources.displayMetrics)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Store ViewState Handling
        val startupViewModel = mainViewModel
        // The comparison with true also treats a null intent as no refresh request.
        if (intent?.getBooleanExtra("REFRESH_STORE_INFO_EXTRA", false) == true) {
            startupViewModel.viewModelScope.launch(Dispatchers.IO) {
                startupViewModel.refreshStoreInfo()
            }
        } else {
            startupViewModel._uiState.update {
                it.copy()
            }
        }

        // Inflate the layout and bind its required views
        val view = layoutInflater.inflate(2131558429, null, false)
        val rootLayout = view as ConstraintLayout
        // Holds the id being looked up at each step, so the exception at the end names the first
        // missing view. For example, if the first container is found but the loader is not, it
        // holds the loader's id when the throw is reached.
        var missingViewId = 2131363031
        // The first container is only checked for presence; the binding keeps the root, the loader
        // and the footer.
        if ((ViewFinder.findChildViewById(view, 2131363031) as FrameLayout?) != null) {
            missingViewId = 2131363442
            val loader = ViewFinder.findChildViewById(view, 2131363442) as FrameLayout?
            if (loader != null) {
                missingViewId = 2131363558
                val footer = ViewFinder.findChildViewById(view, 2131363558) as VennBottomNavigationView?
                if (footer != null) {
                    binding = BottomNavigationBinding(rootLayout, loader, footer)
                    setContentView(rootLayout)

                    // Initial system bar appearance: bars visible
                    updateSystemBarsAppearance(isLight = false, barsVisible = true)

                    // Core Engine Initialization (Non-blocking)
                    startupViewModel.viewModelScope.launch(Dispatchers.IO) {
                        startupViewModel.initializeStore()
                    }
                    startupViewModel.viewModelScope.launch(Dispatchers.IO) {
                        startupViewModel.runSessionTracking()
                    }
                    lifecycleScope.launch {
                        StoreLoadJob(this@MainActivity, deepLinkType, deepLinkUrl).run()
                    }
                    lifecycleScope.launch { collectTabBarItems(this@MainActivity) }

                    val appContext = startupViewModel.context
                    // Throws ClassCastException if the view model's config is not an
                    // InfoConfigProvider.
                    val configProvider = startupViewModel.vennConfig as InfoConfigProvider

                    // Authentication Integrations (SSO)
                    val auth0Domain = configProvider.infoConfig.auth0Domain
                    val auth0ClientId = configProvider.infoConfig.auth0ClientId
                    // Both values must be non-empty; otherwise the VennAuth0 fields keep whatever
                    // they held before.
                    if (!auth0Domain.isNullOrEmpty() && !auth0ClientId.isNullOrEmpty()) {
                        VennAuth0.clientId = auth0ClientId
                        VennAuth0.domain = auth0Domain
                        VennAuth0.account = Auth0(auth0ClientId, auth0Domain)
                        Timber.tag("INTEGRATIONS").d("SSO Initialized")
                    }

                    // Support Integration (Zendesk)
                    val zendeskUrl = configProvider.infoConfig.zendeskUrl
                        ?: configProvider.infoConfig.chatConfig?.zendeskConfig?.zendeskUrl
                    val zendeskAppId = configProvider.infoConfig.zendeskAppId
                        ?: configProvider.infoConfig.chatConfig?.zendeskConfig?.zendeskAppId
                    val zendeskClientId = configProvider.infoConfig.zendeskClientId
                        ?: configProvider.infoConfig.chatConfig?.zendeskConfig?.zendeskClientId
                    // The account key has no top-level fallback; it is read only from the chat
                    // config.
                    val zendeskAccountKey = configProvider.infoConfig.chatConfig?.zendeskConfig?.zendeskAccountKey
                    // Support is set up only when URL, app id and client id are all non-empty; the
                    // anonymous identity is set on the core instance before Support is initialised
                    // with it.
                    if (!zendeskUrl.isNullOrEmpty() && !zendeskAppId.isNullOrEmpty() && !zendeskClientId.isNullOrEmpty()) {
                        val zendesk = Zendesk.INSTANCE
                        zendesk.init(appContext, zendeskUrl, zendeskAppId, zendeskClientId)
                        zendesk.setIdentity(AnonymousIdentity())
                        Support.INSTANCE.init(zendesk)
                        VennZendesk.initialized = true
                        Timber.tag("INTEGRATIONS").d("Zendesk Initialized")
                    }

                    // Enable Chat if account key provided
                    if (!zendeskAccountKey.isNullOrEmpty()) {
                        Chat.INSTANCE.init(appContext, zendeskAccountKey)
                    }

                    // Freshchat Integration
                    val freshChatDomain = configProvider.infoConfig.freshChatDomain
                    val freshChatAppID = configProvider.infoConfig.freshChatAppID
                    val freshChatAppKey = configProvider.infoConfig.freshChatAppKey
                    // All three values are needed; camera capture and gallery selection are turned
                    // off in the config before init.
                    if (!freshChatDomain.isNullOrEmpty() && !freshChatAppID.isNullOrEmpty() && !freshChatAppKey.isNullOrEmpty()) {
                        val freshchatConfig = FreshchatConfig(freshChatAppID, freshChatAppKey)
                        freshchatConfig.setDomain(freshChatDomain)
                        freshchatConfig.setCameraCaptureEnabled(false)
                        freshchatConfig.setGallerySelectionEnabled(false)
                        Freshchat.getInstance(appContext).init(freshchatConfig)
                        // Marks Freshchat as initialised
                        VennFreshchat.initialized = true
                    }

                    // AI basket assistant (DigitalGenius)
                    val widgetId = configProvider.infoConfig.chatConfig?.digitalGeniusConfig?.widgetId
                    val digitalGeniusEnv = configProvider.infoConfig.chatConfig?.digitalGeniusConfig?.env

                    // Both values must be present; they are put as strings into the script object
                    // literal, and the config map passed with it is empty.
                    if (widgetId != null && digitalGeniusEnv != null) {
                        val configs = emptyMap<String, Any>()
                        val script = """
                            {
                                widgetId: '$widgetId',
                                env: '$digitalGeniusEnv'
                            }
                        """.trimIndent()
                        ComposeHelpers.chatWidget = WidgetConfig(script, configs)

                        ComposeHelpers.loadingFlag = true
                    }

                    // Background topic subscription
                    WorkManager.getInstance(appContext).enqueue(
                        OneTimeWorkRequest.Builder(PushNotificationTopicSubscriptionWorker::class.java).build()
                    )

                    // Conditional Push Notification Permissions
                    val onboardingConfig = mainViewModel.vennConfig as InfoConfigProvider
                    val onBoardNavigation = onboardingConfig.infoConfig.onBoardNavigation
                    // Requests the permission only when onboarding does not list a notifications
                    // step and no PushPermissions screen is configured. For example, an
                    // onBoardNavigation list containing NOTIFICATIONS makes this false, and NONE
                    // is reported below.
                    val shouldRequestNotifications =
                        (onBoardNavigation == null || !onBoardNavigation.contains(OnBoardNavigation.NOTIFICATIONS)) &&
                            !onboardingConfig.infoConfig.screenConfigurations.containsKey(ScreenConfigurations.PushPermissions)

                    val onNotificationResult = MainActivityHandler(this, 6)
                    val requester = notificationPermissionRequester
                    // The callback is attached before any launch, so the launcher's result reaches
                    // it.
                    requester.onResult = onNotificationResult
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // devices, or when another flow owns the prompt, NONE is reported straight
                    // away.
                    if (shouldRequestNotifications && Build.VERSION.SDK_INT >= 33) {
                        if (requester.hasPermission()) {
                            // An existing grant is reported directly without showing the system
                            // prompt.
                            requester.onResult?.invoke(PermissionResult.GRANTED)
                        } else {
                            requester.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } else {
                        onNotificationResult.invoke(PermissionResult.NONE)
                    }

                    // Push token registration
                    val tokenViewModel = mainViewModel
                    try {
                        // The zone is captured now and handed to the success callback together
                        // with the view model.
                        val zoneId = ZoneId.systemDefault()
                        // Only success is observed; a failed token task calls nothing, and the
                        // catch discards exceptions thrown while starting the call.
                        val token = FirebaseMessaging.getInstance().token
                        token.addOnSuccessListener { fcmToken -> tokenViewModel.onFcmToken(fcmToken, zoneId) }
                    } catch (e: Exception) {
                    }

                    // Fetch Store Details
                    val detailsViewModel = mainViewModel
                    detailsViewModel.viewModelScope.launch(Dispatchers.IO) {
                        detailsViewModel.fetchStoreDetails()
                    }
                    // The only normal exit; every path where a required view is missing falls
                    // through to the throw below.
                    return
                }
            }
        }
        // The message uses the resource name of the id that was being looked up when the lookup
        // failed.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }

    /**
     * The layout listener is removed first; releaseExtras then calls super.onDestroy and clears
     * the creation extras.
     */
    override fun onDestroy() {
        keyboardVisibilityListener.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(keyboardVisibilityListener.layoutListener)
        releaseExtras()
    }

    override fun onResume() {
        super.onResume()

        // In-App Update Logic
        val updateManager = AppUpdates.manager(this)
        // Checks for an in-app update on every resume; the callback gets both the manager and the
        // activity.
        updateManager.appUpdateInfo.addOnSuccessListener { MainActivityHandler(updateManager, this).invoke(it) }

        // Ensure Notification Status is synced
        var notificationResult = PermissionResult.DENIED
        // Reports GRANTED or DENIED on every resume, so a change made in system settings reaches
        // the view model when the user comes back.
        if (notificationPermissionRequester.hasPermission()) notificationResult = PermissionResult.GRANTED
        mainViewModel.onNotificationResult(notificationResult)

        // Refresh the state on every resume except the first one
        val resumeViewModel = mainViewModel
        // isInitial is true on the first resume, so the first resume skips the refresh and every
        // later one runs it, because the flag is cleared straight afterwards.
        if (!resumeViewModel.isInitial) {
            resumeViewModel.viewModelScope.launch(Dispatchers.IO) {
                resumeViewModel.refreshState()
            }
        }
        resumeViewModel.isInitial = false
    }

    /**
     * Handles bottom navigation item selection.
     */
    fun onBottomTabSelected(item: MenuItem, startActivity: Boolean): Boolean {
        // Null when the menu id has no configured tab; that case skips selection and reaches the
        // else branch, which logs and returns false.
        val correspondingTabItem = binding.footer.findTabItemById(item.itemId)
        // A tab whose screen id matches the footer's home screen counts as the home action;
        // animation is turned off for it and whenever startActivity is true.
        val isFoundAction =
            correspondingTabItem != null && correspondingTabItem.navigationId == binding.footer.homeScreenId
        val shouldAnimate = !isFoundAction && !startActivity

        // Modal tabs are not marked as selected
        if (correspondingTabItem != null && correspondingTabItem.routingMethod != "modal") {
            binding.footer.selectItem(item.itemId)
        }

        if (isFoundAction) {
            // The loader is shown while the back stack is popped, so the home action starts from
            // the root of the fragment stack.
            binding.loader.visibility = View.VISIBLE

            val count = supportFragmentManager.backStackEntryCount
            for (i in 0..count) {
                supportFragmentManager.popBackStack()
            }

            binding.loader.visibility = View.GONE
        }

        when (correspondingTabItem?.tabBarItemType) {
            // APP, ACCOUNT and APP_SEARCH hand an action object to runIfAuthorized; the other tab
            // types repeat the same login check inline.
            TabBarItemType.APP -> {
                runIfAuthorized(
                    correspondingTabItem?.accountRequired,
                    MenuClickAction(this, correspondingTabItem!!, item, shouldAnimate)
                )
                return true
            }
            TabBarItemType.OCCASIONS -> {
                // Only an explicit requiresAuth of true combined with a logged-out user sends the
                // user to the auth screen; null or false opens the screen directly.
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    getNavigator().showOccasions(
                        tabBarItemId = item.itemId,
                        addToBackStack = shouldAnimate
                    )
                }
                return true
            }
            TabBarItemType.ACCOUNT -> {
                runIfAuthorized(
                    correspondingTabItem?.accountRequired,
                    MenuClickAction(this, item, shouldAnimate, correspondingTabItem!!)
                )
                return true
            }
            TabBarItemType.APP_BRANDS -> {
                // The search bar is used only when a brands theme exists and enables it; otherwise
                // the bar shows an uppercase title.
                val brandsTheme = (mainViewModel.vennConfig as InfoConfigProvider).themeConfig.brandsTheme
                val shopBarType =
                    if (brandsTheme != null && brandsTheme.showSearchbar) ShopBarType.SearchBar
                    else ShopBarType.UppercaseTitle

                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    (getNavigator() as AppRouter).showBrands(shopBarType, item.itemId, shouldAnimate)
                }
                return true
            }
            TabBarItemType.APP_BASKET -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    getNavigator().openBasketWishlist(bundleTabBarItemId = item.itemId, addToBackStack = shouldAnimate)
                }
                return true
            }
            TabBarItemType.APP_WISHLIST -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    getNavigator().openBasketWishlist(scrollToWishlist = true, bundleTabBarItemId = item.itemId, addToBackStack = shouldAnimate)
                }
                return true
            }
            TabBarItemType.APP_SEARCH -> {
                runIfAuthorized(
                    correspondingTabItem?.accountRequired,
                    DeferredInvoker(this, item, shouldAnimate)
                )
                return true
            }
            TabBarItemType.APP_SHOP -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    (getNavigator() as AppRouter).showShopContainer(tabBarItemId = item.itemId, addToBackStack = shouldAnimate)
                }
                return true
            }
            // Without a store key nothing happens. A failed auth check returns false, and a store
            // change is launched in viewModelScope; every path here ends at the final return
            // false.
            TabBarItemType.STORE_CHANGE -> {
                val storeKey = correspondingTabItem?.storeKey
                if (storeKey != null) {
                    if ((correspondingTabItem.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                        getNavigator().openAuthScreen()
                        return false
                    }
                    val storeViewModel = mainViewModel
                    storeViewModel.viewModelScope.launch {
                        storeViewModel.changeStore(storeKey)
                    }
                }
            }
            TabBarItemType.APP_SUPPORT -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    item.itemId
                    (getNavigator() as AppRouter).showConcierge(shouldAnimate)
                }
                return true
            }
            TabBarItemType.HOME -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    (getNavigator() as AppRouter).showHome(tabBarItemId = item.itemId, addToBackStack = shouldAnimate)
                }
                return true
            }
            // A tab without a URL returns false before the auth check runs.
            TabBarItemType.EXTERNAL -> {
                val url =
                    correspondingTabItem?.payload ?: return false
                if ((correspondingTabItem.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    getNavigator().openWebView(
                        url,
                        doNotGoToChrome = true,
                        shouldHideTopBar = false,
                        bundleTabBarItemId = item.itemId,
                        addToBackStack = shouldAnimate
                    )
                }
                return true
            }
            TabBarItemType.APP_CATEGORIES -> {
                if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                    getNavigator().openAuthScreen()
                } else {
                    (getNavigator() as AppRouter).showCategories(0, false, true, item.itemId, shouldAnimate)
                }
                return true
            }
            // Chooses between the stateful payload and the fallback URL according to login state.
            // For AUTHENTICATED with a logged-in user the payload opens; when logged out, the URL
            // opens if present, else false. ANONYMOUS mirrors this with the login test inverted.
            TabBarItemType.EXTERNAL_STATE -> {
                val statefulPayload = correspondingTabItem?.statefulPayload

                val url = correspondingTabItem?.payload

                when (statefulPayload?.state) {
                    StatefulPayloadType.LoggedIn -> {
                        if (mainViewModel.isLoggedIn()) {
                            // When the login state matches but the payload is null, false is
                            // returned at once, even if a URL is configured.
                            val payload = statefulPayload?.payload ?: return false
                            getNavigator().openBundlePage(payload, shouldAnimate)
                            return true
                        }
                        if (url != null) {
                            getNavigator().openBundlePage(url, shouldAnimate)
                            return true
                        }
                        return false
                    }
                    StatefulPayloadType.LoggedOut -> {
                        if (!mainViewModel.isLoggedIn()) {
                            val payload = statefulPayload?.payload ?: return false
                            getNavigator().openBundlePage(payload, shouldAnimate)
                            return true
                        }
                        if (url != null) {
                            getNavigator().openBundlePage(url, shouldAnimate)
                            return true
                        }
                        return false
                    }
                    // Null state payload or state payload with a null state
                    null -> {
                        if ((correspondingTabItem?.accountRequired == true) && !mainViewModel.isLoggedIn()) {
                            getNavigator().openAuthScreen()
                            return false
                        }
                        if (url != null) {
                            getNavigator().openBundlePage(url, shouldAnimate)
                        }
                        return false
                    }
                }
            }
            else -> {
                // Logs at debug level and falls through to return false.
                Timber.d(RuntimeException("Navigation tab type was null"))
            }
        }

        return false
    }

    /**
     * Executes an action only if the user is authorized (or page is not secure).
     */
    fun runIfAuthorized(isSecure: Boolean?, action: () -> Any?) {
        // Only an explicit true demands login; null or false runs the action immediately.
        if (isSecure == true && !mainViewModel.isLoggedIn()) {
            getNavigator().openAuthScreen()
        } else {
            action()
        }
    }

    /**
     * Shows or hides the navigation bars.
     *
     * @param visible {@code true} to reveal bars, {@code false} to hide.
     */
    fun setSystemBarsVisible(visible: Boolean) {
        // Below API 30 the deprecated decor-view flags are used, and setting
        // SYSTEM_UI_FLAG_VISIBLE clears any earlier hide flags; from API 30 the window insets
        // controller is used.
        if (visible) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                window.insetsController?.show(WindowInsets.Type.navigationBars())
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before API 30 the status bar is hidden too, through the fullscreen flag, and
                // sticky immersive mode lets a swipe reveal the bars for a moment.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                // When the window has no insets controller, the hide request is skipped without
                // any effect.
                val insetsController = window.insetsController
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars())
                    insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    /**
     * Enables or disables Firebase Analytics collection according to the
     * Usercentrics consent given for the matching template.
     *
     * @param results Optional list of consent services provided by the consent engine.
     */
    /**
     * Called once Usercentrics is ready (consent managed in the app): shows the consent banner
     * when consent must be collected, otherwise applies the stored decisions.
     */
    fun onWalletPassSettingsPushed(status: UsercentricsReadyStatus) {
        MainActivityHandler(this, 7).invoke(status)
    }

    fun applyAnalyticsConsent(results: List<UsercentricsServiceConsent>?) {
        // The config maps template ids to known templates. For each consent result whose template
        // maps to FIREBASE_ANALYTICS, analytics collection follows that result's status; unmapped
        // ids, a missing map and a null list change nothing. For example, a result with status
        // false whose id maps to FIREBASE_ANALYTICS turns collection off.
        val cdmConfig = (mainViewModel.vennConfig as InfoConfigProvider).infoConfig.cdmConfig
        val cdmTemplateMap: Map<String, UsercentricsTemplate>? =
            cdmConfig?.usercentricsConfig?.templateIds

        if (results != null) {
            // When several results map to the analytics template, the last one in the list decides
            // the final setting.
            results.forEach { result ->
                val template = cdmTemplateMap?.get(result.templateId)
                when (template) {
                    UsercentricsTemplate.FIREBASE_ANALYTICS -> {
                        FirebaseAnalytics.getInstance(this@MainActivity)
                            .setAnalyticsCollectionEnabled(result.status)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Calls super.onCreate first, then, only when the application is a ComponentOwner, fills the
     * holder's creation extras if they are still null, so extras already present are kept.
     */
    fun setupViewModelExtras(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentOwner) {
            val holder = getActivityComponent().savedStateHandleHolder
            creationExtrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Calls super.onDestroy, then clears the holder's creation extras; nothing is cleared when
     * setupViewModelExtras never set a holder.
     */
    fun releaseExtras() {
        super.onDestroy()
        creationExtrasHolder?.clear()
    }
}
