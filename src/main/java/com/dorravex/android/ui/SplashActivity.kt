/*
 * Shows the launch splash screen and, once it has a startup config, decides where the app goes
 * next. onCreate installs the platform splash screen and hands this activity to a composable.
 * routeIntent then either opens the lockout screen and stops, or does three things in order: it
 * reports the notification open to each configured tracker, stores UTM attribution on the view
 * model's tracker, and asks the view model to resolve the deep link. The lazily read intent extras
 * tie the launch intent to the analytics step and the deep-link step. routeIntent takes the config
 * as an argument, so its caller decides when routing happens.
 */
package com.dorravex.android.ui

import commerce.adjust.AdjustEventFactory as AdjustTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import app.compose.screens.SplashContent
import app.di.ComponentOwner
import app.startup.ActivityInjector
import app.ui.base.BaseActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.analytics.FirebaseAnalytics
import com.klaviyo.analytics.Klaviyo
import com.dorravex.android.R
import com.dorravex.android.feature.lockout.LockoutActivity
import com.dorravex.model.config.SystemInfo
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import javax.inject.Inject
import app.navigation2.AppRouter
import moeproperties.EventProperties
import events.TrackEventTask as TrackEventRunnable
import core.internal.SdkInstanceManager as SdkHolder
import app.startup2.MainViewModel
import tasks.NamedTask
import timber.log.Timber
import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.AppsFlyerTracker
import integrations.FacebookTracker as CustomEventTracker
import app.analytics2.PushSdkFacade as EngagementTracker
import app.analytics2.ExponeaFlags as ExponeaTracker
import app.analytics2.AnalyticsHelper as FirebaseTracker
import app.analytics2.ProductEvents as KlaviyoTracker

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : BaseActivity(), ComponentOwner {

    /**
     * Scoped to this activity. It supplies the analytics, push tracker, UTM tracker and deep-link
     * resolution that routeIntent uses.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Hilt fills this during onCreate, so routeIntent must not run before then. Its context is
     * used only to start the lockout screen.
     */
    @Inject
    lateinit var router: AppRouter

    /**
     * These fields read getIntent() on first use and then keep that value. onNewIntent never calls
     * setIntent, so they always reflect the intent that created the activity.
     */
    private val sessionId by lazy { intent.getStringExtra("deeplink") }
    /**
     * Picks which branch of the event switch in routeIntent runs. When it is null, no per-tracker
     * open event is sent.
     */
    private val notificationAction by lazy { intent.getStringExtra("ANALYTICS_EVENT_EXTRA") }
    /**
     * Passed unchanged to both push tracker calls in routeIntent.
     */
    private val notificationExtras by lazy { intent.getBundleExtra("PUSH_NOTIFICATION_DATA_BUNDLE") }

    /*
     * Component plumbing that @AndroidEntryPoint stands for: the activity component is created on
     * first use, and the router is injected once the context is available.
     */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the core splashscreen library
        // requires. Its handle goes to the composable together with the activity.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        setContent {
            SplashContent(activity = this@SplashActivity, splashScreen = splashScreen)
        }
    }

    /**
     * A later intent reaches only Klaviyo. Routing, analytics and deep-link resolution are not run
     * again for it. An empty Klaviyo API key means the push is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Klaviyo push
        if (KlaviyoTracker.apiKey.isEmpty()) return
        Klaviyo.handlePush(intent)
    }

    /** The splash content's version check on the config's system info: [routeIntent]. */
    fun checkSystemInfo(systemInfo: SystemInfo?) = routeIntent(systemInfo)

    /**
     * A null config skips the version check. For example, a minimum of 20048 opens the lockout
     * screen, while 20047 or lower continues. The lockout path returns before any analytics, UTM
     * or deep-link work.
     */
    fun routeIntent(appConfig: SystemInfo?) {
        // Lock the app out when the config requires a newer version code than this build's (20047)
        if (appConfig != null && 20047 < appConfig.minimumSystemVersionAndroid) {
            // The lockout activity is started from the router's context rather than from this
            // activity. The three extra keys are plain strings, so they must be kept in step with
            // the receiving screen by hand.
            val routerContext = router.activity
            val lockoutMessage = appConfig.systemMessage
            val lockoutButtonText = appConfig.cta
            val lockoutButtonLink = appConfig.ctaLinkAndroid
            val lockoutIntent = Intent(routerContext, LockoutActivity::class.java)
            lockoutIntent.putExtra("LOCKOUT_BUTTON_LINK", lockoutButtonLink)
            lockoutIntent.putExtra("LOCKOUT_BUTTON_TEXT", lockoutButtonText)
            lockoutIntent.putExtra("LOCKOUT_MESSAGES", lockoutMessage)
            routerContext.startActivity(lockoutIntent)
            return
        }

        // The launch URI supplies the UTM query below and is also the data passed to deep-link
        // resolution.
        val appLinkIntent = intent.data
        // Log intent extras and their types
        val intentExtras = intent.extras
        // Any extras at all trigger sendNotificationAnalytics, not only notification extras. In
        // that case the action and the extras bundle may both be null.
        if (intentExtras != null) {
            Timber.d("All intent extras (${intentExtras.size()} items):")
            for (key in intentExtras.keySet()) {
                val value = intentExtras[key]
                Timber.d("  '$key' = '$value' (${value?.javaClass?.simpleName})")
            }
            println("sendNotificationAnalytics $notificationAction $notificationExtras")
            viewModel.analyticsRepository.pushTracker.sendNotificationAnalytics(notificationAction, notificationExtras)
        } else {
            Timber.d("No intent extras found")
        }

        // This check is separate from the one above. A launch that carries a notification_extras
        // bundle reaches both push tracker calls.
        if (notificationExtras != null) {
            viewModel.analyticsRepository.pushTracker.sendNotificationOpenedEvent(notificationExtras)
        }

        val analytics = viewModel.analyticsRepository
        val action = notificationAction
        // Each known action sends one event name to every tracker whose key or token is non-empty.
        // Firebase is called whenever its analytics object exists. Any other non-null action falls
        // through to the generic automatic-notification event.
        if (action != null) {
            when (action) {
                "opened_campaign_push_notification" -> {
                    val context = analytics.context
                    FirebaseTracker.client?.logEvent("opened_campaign_push_notification", null)
                    if (CustomEventTracker.apiKey.isNotEmpty()) {
                        CustomEventTracker.client?.logEvent("opened_campaign_push_notification")
                    }
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(context, "opened_campaign_push_notification", emptyMap())
                    }
                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = hashMapOf("data_source" to "app")
                        Exponea.trackEvent(PropertiesList(properties), null, "opened_campaign_push_notification")
                    }
                    if (EngagementTracker.apiKey.isNotEmpty()) {
                        // The engagement event is sent only when SdkHolder.instance exists. It is
                        // queued on the SDK's task handler as a named task rather than sent
                        // inline.
                        val properties = EventProperties(8, false)
                        val sdkInstance = SdkHolder.instance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.execute(
                                NamedTask(
                                    "TRACK_EVENT", false,
                                    TrackEventRunnable(sdkInstance, context, "opened_campaign_push_notification", properties, 2)
                                )
                            )
                        }
                    }
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(AdjustEvent(AdjustTracker.getEventToken(AnalyticsEvent.OPENED_CAMPAIGN_PUSH_NOTIFICATION)))
                    }
                }
                "opened_order_shipped_push_notification" -> {
                    val context = analytics.context
                    FirebaseTracker.client?.logEvent("opened_order_shipped_push_notification", null)
                    if (CustomEventTracker.apiKey.isNotEmpty()) {
                        CustomEventTracker.client?.logEvent("opened_order_shipped_push_notification")
                    }
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(context, "opened_order_shipped_push_notification", emptyMap())
                    }
                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = hashMapOf("data_source" to "app")
                        Exponea.trackEvent(PropertiesList(properties), null, "opened_order_shipped_push_notification")
                    }
                    if (EngagementTracker.apiKey.isNotEmpty()) {
                        val properties = EventProperties(8, false)
                        val sdkInstance = SdkHolder.instance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.execute(
                                NamedTask(
                                    "TRACK_EVENT", false,
                                    TrackEventRunnable(sdkInstance, context, "opened_order_shipped_push_notification", properties, 2)
                                )
                            )
                        }
                    }
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(AdjustEvent(AdjustTracker.getEventToken(AnalyticsEvent.OPENED_ORDER_SHIPPED_PUSH_NOTIFICATION)))
                    }
                }
                "opened_restock_push_notification" -> {
                    val context = analytics.context
                    FirebaseTracker.client?.logEvent("opened_restock_push_notification", null)
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(context, "opened_restock_push_notification", emptyMap())
                    }
                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = hashMapOf("data_source" to "app")
                        Exponea.trackEvent(PropertiesList(properties), null, "opened_restock_push_notification")
                    }
                    if (EngagementTracker.apiKey.isNotEmpty()) {
                        val properties = EventProperties(8, false)
                        val sdkInstance = SdkHolder.instance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.execute(
                                NamedTask(
                                    "TRACK_EVENT", false,
                                    TrackEventRunnable(sdkInstance, context, "opened_restock_push_notification", properties, 2)
                                )
                            )
                        }
                    }
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(AdjustEvent(AdjustTracker.getEventToken(AnalyticsEvent.OPENED_RESTOCK_PUSH_NOTIFICATION)))
                    }
                }
                "opened_abandoned_basket_push_notification" -> {
                    val context = analytics.context
                    FirebaseTracker.client?.logEvent("open_abandoned_basket_push_notification", null)
                    if (CustomEventTracker.apiKey.isNotEmpty()) {
                        CustomEventTracker.client?.logEvent("open_abandoned_basket_push_notification")
                    }
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(context, "open_abandoned_basket_push_notification", emptyMap())
                    }
                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = hashMapOf("data_source" to "app")
                        Exponea.trackEvent(PropertiesList(properties), null, "open_abandoned_basket_push_notification")
                    }
                    if (EngagementTracker.apiKey.isNotEmpty()) {
                        val properties = EventProperties(8, false)
                        val sdkInstance = SdkHolder.instance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.execute(
                                NamedTask(
                                    "TRACK_EVENT", false,
                                    TrackEventRunnable(sdkInstance, context, "open_abandoned_basket_push_notification", properties, 2)
                                )
                            )
                        }
                    }
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        Adjust.trackEvent(AdjustEvent(AdjustTracker.getEventToken(AnalyticsEvent.OPEN_ABANDONED_BASKET_PUSH_NOTIFICATION)))
                    }
                }
                else -> {
                    // For the generic event, the content value is null for Firebase and Adjust. It
                    // is an empty string for AppsFlyer and Exponea.
                    val context = analytics.context
                    FirebaseTracker.client?.logEvent("opened_automatic_push_notification", bundleOf("content" to null))
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        val properties = hashMapOf<String, Any>("content" to "")
                        AppsFlyerLib.getInstance().logEvent(context, "opened_automatic_push_notification", properties)
                    }
                    if (ExponeaTracker.apiKey.isNotEmpty()) {
                        val properties = HashMap<String, String>()
                        properties["content"] = ""
                        properties["data_source"] = "app"
                        Exponea.trackEvent(PropertiesList(properties), null, "opened_automatic_push_notification")
                    }
                    if (EngagementTracker.apiKey.isNotEmpty()) {
                        val properties = EventProperties(8, false)
                        val sdkInstance = SdkHolder.instance
                        if (sdkInstance != null) {
                            sdkInstance.taskHandler.execute(
                                NamedTask(
                                    "TRACK_EVENT", false,
                                    TrackEventRunnable(sdkInstance, context, "opened_automatic_push_notification", properties, 2)
                                )
                            )
                        }
                    }
                    // Adjust events are looked up by event token, so each AnalyticsEvent used here
                    // must have a token configured. The partner parameter is added before the
                    // event is tracked.
                    if (AdjustTracker.configToken.isNotEmpty()) {
                        val event = AdjustEvent(AdjustTracker.getEventToken(AnalyticsEvent.OPENED_AUTOMATIC_PUSH_NOTIFICATION))
                        event.addPartnerParameter("content", null)
                        Adjust.trackEvent(event)
                    }
                }
            }
        }

        // UTM parameters come from the link's query when it has any, else from the intent extras
        val utmSource = intent.extras?.getString("utm_source")
        // These extras are read up front but are used only when the link carries no UTM query.
        val utmMedium = intent.getStringExtra("utm_medium")
        val utmContent = intent.getStringExtra("utm_content")
        val utmCampaign = intent.getStringExtra("utm_campaign")
        val utmTerm = intent.getStringExtra("utm_term")
        val utmTracker = viewModel.utmQueryDataSource
        val query = appLinkIntent?.query
        // Any occurrence of "utm_" in the query selects this path. For example,
        // "utm_source=mail&page=2" sets source to "mail" and the other four fields to null.
        // Earlier stored values are overwritten.
        if (query != null && query.contains("utm_")) {
            try {
                // The bare query is given a fixed scheme and host so that Uri.parse yields a
                // hierarchical URI. getQueryParameter can then read and percent-decode each value.
                val uri = Uri.parse("https://app.example?$query")
                utmTracker.source = uri.getQueryParameter("utm_source")
                utmTracker.medium = uri.getQueryParameter("utm_medium")
                utmTracker.content = uri.getQueryParameter("utm_content")
                utmTracker.campaign = uri.getQueryParameter("utm_campaign")
                utmTracker.term = uri.getQueryParameter("utm_term")
            } catch (e: Exception) {
                // A malformed query leaves the previous values in place
            }
            // This save runs whether or not parsing threw. It therefore also stores any fields
            // that were set before an exception.
            utmTracker.sendCampaignEvent()
        } else {
            // Without a UTM query, every field is replaced from the extras. A launch with no UTM
            // data at all sets all five fields to null before saving.
            utmTracker.source = utmSource
            utmTracker.medium = utmMedium
            utmTracker.content = utmContent
            utmTracker.campaign = utmCampaign
            utmTracker.term = utmTerm
            utmTracker.sendCampaignEvent()
        }

        // Runs last, and only when the lockout check passed, whether or not any notification
        // tracking happened. It receives the sessionId extra, the launch URI, and the domain and
        // scheme from string resources.
        viewModel.resolveDeeplink(
            sessionId = sessionId,
            intentData = appLinkIntent,
            storeUrl = getString(R.string.app_domain),
            appScheme = getString(R.string.app_scheme)
        )
    }
}

/** The Firebase Analytics client the push-open events go to (null until the app sets it). */
private val FirebaseTracker.client get() = firebaseAnalytics

/** The Meta app id: push-open events go to Meta only while it is set. */
private val CustomEventTracker.apiKey get() = appId

/** The Meta events logger, built at start once the app id is set. */
private val CustomEventTracker.client get() = logger
