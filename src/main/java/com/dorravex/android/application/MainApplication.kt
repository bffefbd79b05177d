/*
 * Prepares the app process at startup: it builds the dependency graph once, then configures image
 * loading, push messaging and a chain of third-party SDKs, each enabled only when its resource
 * string is non-empty. initComponents resolves the generated component through componentManager
 * and fills the lateinit fields. onCreate calls it before anything else because later steps read
 * vennSharedPreferences and appConstants. Global holders such as ImageLoaders, CallbackRegistry,
 * PushManager, ModuleManager and the integration objects receive their values here for the rest of
 * the app to read. Deferred startup work runs on applicationScope, which onTerminate cancels.
 */
package com.dorravex.android.application

import app.core.initialisation.InitStepLogSupplier
import app.core.initialisation.InitLogMessageSupplier as InitLogMessage
import moengagesdk.InitialisationRunnable
import moengagesdk.BuilderApplyTask
import moengagesdk.MoEngageInitConfig
import app.bundle.DeferredAction
import androidx.work.Configuration.Provider as ButtonLambdaA
import app.di.ComponentOwner as ComponentManagerHolder
import sdkinstance.InstanceMeta
import app.core.SdkInstance
import kotlinx.coroutines.runBlocking
import com.google.common.collect.ImmutableMap as ArrayBackedImmutableMap
import kotlinx.coroutines.launch
import setup.SdkBuilder as ComponentHolder
import consent.WalletPassUtil
import kotlinx.coroutines.Dispatchers
import strings.StringHelper
import appsupport.ApplicationComponentSupplier
import preferences.VennSharedPreferences
import app.customer.PreferencesStorage as VennSharedPreferencesImpl
import kotlin.coroutines.EmptyCoroutineContext
import ometria.OmetriaConfig
import io.reactivex.plugins.RxJavaPlugins as CallbackRegistry
import coil.Coil as ImageLoaders
import app.config.AppComponent2
import appcomponents.AppImageLoaderFactory
import app.config.AuthTokenInitializer
import appcomponents.MainApplicationInjector
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics2.AttentiveInitializer
import app.analytics2.PushSdkFacade as MoEngageIntegration
import app.analytics2.ProductEvents as KlaviyoIntegration
import analytics.AppsFlyerTracker as AppsFlyerIntegration
import integrations.FacebookTracker as FacebookIntegration
import app.analytics2.AnalyticsTracker as OmetriaIntegration
import app.analytics2.ExponeaFlags as ExponeaIntegration
import app.analytics2.AnalyticsHelper
import app.analytics2.InsiderProductMapper as InsiderIntegration
import commerce.adjust.AdjustEventFactory as AdjustIntegration
import appcallbacks.ActivityCallbacks
import appcallbacks.ApplicationLifecycleManager
import auth.AuthTokenProvider
import buildinfo.BuildState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.klaviyo.analytics.Klaviyo
import com.moengage.core.MoEngage
import com.pelteno.insider.Insider
import com.usercentrics.sdk.UsercentricsOptions
import com.dorravex.android.R
import com.dorravex.android.ui.SplashActivity
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import logging.model.LogLevel as ConsentLogLevel
import com.facebook.FacebookSdk as FacebookSdkSettings
import moengageconfig.NotificationIconConfig
import moengageconfig.LogSettings
import moengagedatacenter.MoEngageDataCenter
import core.internal.SdkInstanceManager
import inapp.ModuleManager
import intercomintegration.IntercomIntegration
import io.intercom.android.sdk.Intercom
import io.sentry.android.core.performance.AppStartMetrics as f_2
import tasks.NamedTask as SdkJob
import livechat.LiveChatConfig
import app.chat.ui.LiveChatWindow
import logging.Logger
import ometriaapi.OmetriaApiClient
import ometriaexecutor.OmetriaExecutor
import app.lifecycle.AppLifecycleObserver as OmetriaLifecycleObserver
import ometrialogging.OmetriaLogger
import ometrianotifications.OmetriaNotificationHandler
import data.AppRepository as OmetriaRepository
import ometriaservice.OmetriaService
import push.PushManager
import remoteconfig.RemoteConfigDefaults
import sdkhelpers.SdkHelpers
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import usercentricsintegration.UsercentricsIntegration
import com.facebook.internal.Validate as ArgumentChecks
import com.facebook.appevents.AppEventsLogger
import workers.C2Component
import ometria.LocalDataStore
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.UUID

/**
 * Acts as the process-wide component holder: generatedComponent delegates to componentManager, so
 * any code holding the Application can reach the dependency graph.
 */
class MainApplication : Application(), ButtonLambdaA, ComponentManagerHolder {

    /*
     * Dependencies
     */

    lateinit var vennSharedPreferences: VennSharedPreferences
    /**
     * Assigned only in initComponents, and read in onCreate to get the notification channel id, so
     * it must be set before the channel is created.
     */
    lateinit var appConstants: StringHelper
    /**
     * Wraps a two-entry map from worker class name to worker factory, built in initComponents from
     * the generated component.
     */
    lateinit var injector: C2Component
    /**
     * Taken from its provider once during initComponents and held for the life of the process.
     */
    lateinit var authTokenProvider: AuthTokenProvider

    /*
     * Other
     */

    @JvmField
    var initialised = false

    /**
     * Created during construction, so generatedComponent can answer even before onCreate runs; the
     * supplier receives this application.
     */
    @JvmField
    val componentManager = ApplicationComponentManager(ApplicationComponentSupplier(this, 5))

    /**
     * The supervisor job stops a failing child coroutine from cancelling its siblings or the
     * scope. The immediate main dispatcher runs work at once when the caller is already on the
     * main thread.
     */
    @JvmField
    val applicationScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )

    /*
     * Implementation
     */

    fun initComponents() {
        // Records the application start time for Sentry's app start metrics
        val startTime = SystemClock.uptimeMillis()
        val performance = f_2.getInstance()
        val onCreateSpan = performance.applicationOnCreateTimeSpan
        // The time is stored only while the span still holds 0. When onCreate records a time and
        // then calls initComponents, the second check finds a non-zero value and keeps the earlier
        // timestamp.
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(startTime)
            performance.registerLifecycleCallbacks(this)
        }
        // The flag is set before the graph is resolved, so a repeated call to initComponents never
        // rebuilds the fields or the worker map.
        if (!initialised) {
            initialised = true

            // Laid out as alternating key and value: index 0 is a worker name, 1 its factory, 2
            // the next name and 3 its factory. This is why the map below is created with a size of
            // 2 from four slots.
            val workerEntries = arrayOfNulls<Any>(4)
            workerEntries[0] = "com.dorravex.android.notifications.PushNotificationTopicSubscriptionWorker"
            // One generated component object must implement both interfaces, because it is cast to
            // each in turn before any provider is read.
            val component = (componentManager.generatedComponent() as MainApplicationInjector) as AppComponent2
            vennSharedPreferences = component.vennSharedPreferencesProvider.get() as VennSharedPreferences
            appConstants = component.appConstants()
            val pushWorkerFactory = component.pushNotificationTopicSubscriptionWorkerFactory
            workerEntries[1] = pushWorkerFactory
            workerEntries[2] = "com.dorravex.android.ui.ReferralCodeCleanerWorker"
            val referralWorkerFactory = component.referralCodeCleanerWorkerFactory
            workerEntries[3] = referralWorkerFactory
            // Each factory is checked before the map is built. The keys are fully qualified worker
            // class names as plain strings, so renaming a worker class means updating these
            // strings too.
            EntryChecks.checkEntryNotNull(
                "com.dorravex.android.notifications.PushNotificationTopicSubscriptionWorker",
                pushWorkerFactory,
            )
            EntryChecks.checkEntryNotNull("com.dorravex.android.ui.ReferralCodeCleanerWorker", referralWorkerFactory)
            injector = C2Component(ArrayBackedImmutableMap.of(workerEntries[0] as String, pushWorkerFactory, workerEntries[2] as String, referralWorkerFactory))
            authTokenProvider = component.authTokenProviderProvider.get() as AuthTokenProvider
        }
        // The framework onCreate is reached only through this call, after the graph is ready, so
        // onCreate must keep calling initComponents.
        super.onCreate()

        f_2.onApplicationPostCreate(this)
    }

    /**
     * Satisfies ComponentManagerHolder by returning the same component object that initComponents
     * resolved.
     */
    override fun generatedComponent(): Any {
        return this.componentManager.generatedComponent()
    }

    /**
     * Hands WorkManager the worker factory built in initComponents, so workers are created with
     * their dependencies from the graph.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(injector).build()

    /**
     * The order matters: the graph comes first, then preferences-dependent push setup, then each
     * SDK, then the notification channel, and finally the coroutine startup block.
     */
    override fun onCreate() {
        // Records the application start time for Sentry's app start metrics
        val startTime = SystemClock.uptimeMillis()
        val performance = f_2.getInstance()
        val onCreateSpan = performance.applicationOnCreateTimeSpan
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(startTime)
            performance.registerLifecycleCallbacks(this)
        }
        initComponents()

        val imageLoaderFactory = AppImageLoaderFactory(this)
        // The factory is swapped and the cached loader cleared under the class lock, so the next
        // image request builds a loader from this factory instead of reusing an older one.
        synchronized(ImageLoaders::class.java) {
            ImageLoaders.setImageLoader(imageLoaderFactory)
        }
        CallbackRegistry.setErrorHandler { Timber.e(it) }
        AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Every install subscribes to the topic "all" on each start, whether or not a token is
        // already stored.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        // A missing key returns "" and a null is treated the same way. A token fetch starts only
        // when no token has been saved, and MultiCallback receives the result along with this
        // application.
        val fcmToken = (vennSharedPreferences as VennSharedPreferencesImpl).preferences.getString("fcmToken", "")
        if ((fcmToken ?: "").isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { if (it.isSuccessful) (vennSharedPreferences as VennSharedPreferencesImpl).preferences.edit().putString("fcmToken", it.result).apply() }
        }

        // ChannelIO is initialised, booted with the plugin key and shows its button only when the
        // key resource is non-empty.
        val channelIoKey = resources.getString(R.string.channel_io_plugin_key)
        if (channelIoKey.isNotEmpty()) {
            Log.d("INTEGRATIONS", "ChannelIO Initialized")
            ChannelIO.initialize(this)
            val bootConfig: BootConfig = BootConfig.create(channelIoKey)
            ChannelIO.boot(bootConfig)
            ChannelIO.showChannelButton()
        }

        // The MoEngage app id is published to MoEngageIntegration even when it is empty; the setup
        // below runs only for a non-empty id.
        MoEngageIntegration.apiKey = resources.getString(R.string.moengage_app_id)
        val moEngageAppId = resources.getString(R.string.moengage_app_id)
        val dataCenterName = resources.getString(R.string.moengage_data_center)
        val configuredAppId = resources.getString(R.string.moengage_app_id)
        if (configuredAppId.isNotEmpty()) {
            Timber.tag("INTEGRATIONS")
            Timber.d("VennMoengage Initialized")
            // getIdentifier returns 0 when no ic_notification drawable exists, and the same id is
            // passed for both icon arguments.
            val notificationIcon = resources.getIdentifier("ic_notification", "drawable", packageName)
            // Maps the configured name to a data center. For example, "dataCenter5" gives
            // DATA_CENTER_5, while any other text, including an empty string, falls back to
            // DATA_CENTER_3.
            val dataCenter =
                when (dataCenterName) {
                    "dataCenter1" -> MoEngageDataCenter.DATA_CENTER_1
                    "dataCenter2" -> MoEngageDataCenter.DATA_CENTER_2
                    "dataCenter3" -> MoEngageDataCenter.DATA_CENTER_3
                    "dataCenter4" -> MoEngageDataCenter.DATA_CENTER_4
                    "dataCenter5" -> MoEngageDataCenter.DATA_CENTER_5
                    "dataCenter6" -> MoEngageDataCenter.DATA_CENTER_6
                    else -> MoEngageDataCenter.DATA_CENTER_3
                }
            val moEngageBuilder = ComponentHolder(this, moEngageAppId, dataCenter)
            val notificationConfig = NotificationIconConfig(notificationIcon, notificationIcon)
            val pushSettings = (moEngageBuilder.config as MoEngageInitConfig).pushSettings
            pushSettings.notificationConfig = notificationConfig
            val logSettings = LogSettings(5, true)
            val builderConfig = moEngageBuilder.config as MoEngageInitConfig
            builderConfig.logSettings = logSettings
            MoEngage()
            val moEngageInternal = MoEngage.a
            // Holding the SDK lock keeps the blank checks, the environment choice and instance
            // registration together as one step.
            synchronized(moEngageInternal.lock) {
                val appContext = applicationContext!!
                BuildState.isDebuggable = SdkHelpers.isDebuggable(appContext)
                if (moEngageAppId.isBlank()) {
                    throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
                }
                val environment = (moEngageBuilder.config as MoEngageInitConfig).environmentConfig.environment
                // Ordinal 0 means live, 1 means test, and 2 follows the build. For example,
                // ordinal 2 on a debuggable build counts as test.
                val isTestEnvironment =
                    when (environment.ordinal) {
                        0 -> false
                        1 -> true
                        2 -> BuildState.isDebuggable
                        else -> throw NoWhenBranchMatchedException()
                    }
                val initConfig = moEngageBuilder.config as MoEngageInitConfig
                if (moEngageAppId.isBlank()) {
                    throw IllegalStateException("App-id cannot be blank.")
                }
                // For an id "abc" in test, the config gets "abc_DEBUG", while InstanceMeta keeps
                // "abc" together with the test flag.
                val instanceAppId = if (isTestEnvironment) moEngageAppId + "_DEBUG" else moEngageAppId
                initConfig.appId = instanceAppId
                val instanceMeta = InstanceMeta(moEngageAppId, isTestEnvironment)
                val sdkInstance =
                    SdkInstance(
                        instanceMeta,
                        moEngageBuilder.config as MoEngageInitConfig,
                        RemoteConfigDefaults.defaultConfig(),
                    )
                // When the manager refuses the instance, only a log line is written, and no
                // initialisation job, builder task or lifecycle registration happens.
                if (!SdkInstanceManager.addInstance(sdkInstance)) {
                    Logger.print(message = InitLogMessage(moEngageInternal, sdkInstance, 0))
                } else {
                    val taskHandler = sdkInstance.taskHandler
                    val initialisationTask = InitialisationRunnable(sdkInstance, appContext, moEngageInternal, 0)
                    // The initialisation job is submitted before the builder-apply task is
                    // executed on the same task handler.
                    taskHandler.submit(SdkJob("INITIALISATION", true, initialisationTask))
                    sdkInstance.taskHandler.execute(BuilderApplyTask(0, moEngageBuilder, sdkInstance))
                    ApplicationLifecycleManager.registerApplication(this)
                    // Logging failures are caught and logged at another level, so they never abort
                    // application startup.
                    try {
                        sdkInstance.logger.log(3, null, InitStepLogSupplier(moEngageInternal, 1))
                        sdkInstance.logger.log(3, null, InitLogMessage(moEngageInternal, sdkInstance, 1))
                        sdkInstance.logger.log(3, null, InitStepLogSupplier(moEngageInternal, 2))
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e, InitStepLogSupplier(moEngageInternal, 3))
                    }
                }
            }
            // Double-checked creation: the unlocked null check skips the lock on later starts, and
            // the locked re-read keeps any instance created in between.
            if (PushManager.instance == null) {
                synchronized(PushManager::class.java) {
                    val current = PushManager.instance
                    PushManager.instance = current ?: PushManager(0)
                }
            }
            val appContext: Context = applicationContext
            // Uses the same pattern as PushManager, and the locked block returns the stored
            // instance so modules are always initialised on that single object.
            val moduleManager =
                ModuleManager.instance
                    ?: synchronized(ModuleManager::class.java) {
                        val current = ModuleManager.instance ?: ModuleManager(0)
                        ModuleManager.instance = current
                        current
                    }
            moduleManager.initialiseModules(appContext)
        }

        // The token is stored in AdjustIntegration before the check. When it is present, Adjust
        // starts with the "production" environment and an activity callbacks object is registered.
        AdjustIntegration.configToken = resources.getString(R.string.adjust_app_token)
        if (AdjustIntegration.configToken.isNotEmpty()) {
            Timber.tag("INTEGRATIONS")
            Timber.d("VennAdjust Initialized")
            val adjustConfig = AdjustConfig(this, AdjustIntegration.configToken, "production")
            Adjust.initSdk(adjustConfig)
            registerActivityLifecycleCallbacks(ActivityCallbacks(1))
        }

        // The key is kept in KlaviyoIntegration for later calls, and the SDK is initialised with
        // the same resource value.
        val klaviyoToken = resources.getString(R.string.klaviyo_token)
        if (klaviyoToken.isNotEmpty()) {
            KlaviyoIntegration.apiKey = klaviyoToken
            Klaviyo.initialize(resources.getString(R.string.klaviyo_token), this)
        }

        // The dev key is stored globally first; AppsFlyer is initialised with no conversion
        // listener, then TCF data collection and debug logging are turned on.
        AppsFlyerIntegration.devKey = resources.getString(R.string.appsflyer_key)
        if (AppsFlyerIntegration.devKey.isNotEmpty()) {
            Timber.tag("INTEGRATIONS")
            Timber.d("AppsFlyer Initialized")
            AppsFlyerLib.getInstance().init(AppsFlyerIntegration.devKey, null, this)
            AppsFlyerLib.getInstance().enableTCFDataCollection(true)
            AppsFlyerLib.getInstance().setDebugLog(true)
        }

        FacebookIntegration.appId = resources.getString(R.string.meta_app_id)
        FacebookIntegration.clientToken = resources.getString(R.string.meta_client_token)
        // A non-empty app id enables the Facebook SDK settings, after which the app id
        // goes through the argument check before it is stored.
        if (FacebookIntegration.appId.isNotEmpty()) {
            FacebookSdkSettings.fullyInitialize()
            val applicationId = FacebookIntegration.appId
            ArgumentChecks.notNullOrEmpty(applicationId, "applicationId")
            FacebookSdkSettings.setApplicationId(applicationId)
            FacebookSdkSettings.setClientToken(FacebookIntegration.clientToken)
            FacebookIntegration.logger = AppEventsLogger.newLogger(this)
            Timber.tag("INTEGRATIONS")
            Timber.d("Facebook Initialized")
        }

        OmetriaIntegration.apiKey = resources.getString(R.string.ometria_api_key)
        // Setup happens only when an API key is configured. An already initialised Ometria
        // instance is handled before its config and dependencies are replaced.
        if (OmetriaIntegration.apiKey.isNotEmpty()) {
            val apiToken = resources.getString(R.string.ometria_api_key)
            val ometria = SdkHelpers.ometriaInstance()
            if (SdkHelpers.ometriaInstance().isInitialized) {
                SdkHelpers.handleReinitialisation()
            }
            ometria.ometriaConfig = OmetriaConfig(apiToken, this)
            // The local store is created lazily once and then shared by the Ometria instance and
            // the repository built below.
            if (LocalDataStore.instance == null) {
                LocalDataStore.instance = LocalDataStore(this)
            }
            ometria.localDataStore = LocalDataStore.instance!!
            ometria.executor = OmetriaExecutor()

            // The repository is assembled from the service, store and executor and assigned first,
            // because the notification handler and the lifecycle observer both take it.
            val repository =
                OmetriaRepository(
                    OmetriaService(OmetriaApiClient(ometria.ometriaConfig)),
                    ometria.localDataStore,
                    ometria.executor,
                )
            ometria.repository = repository

            ometria.notificationHandler = OmetriaNotificationHandler(this, repository)

            ometria.executor
            ometria.instance = SdkHelpers.ometriaInstance()
            // The stored installation id is read synchronously; only when none exists is a new id
            // saved, so an install keeps one id across starts.
            if (
                runBlocking(
                    EmptyCoroutineContext,
                    { ometria.repository.getInstallationId() },
                ) as String? == null
            ) {
                val installationId = UUID.randomUUID().toString()
                runBlocking { ometria.repository.saveInstallationId(installationId) }
            }

            // The instance is marked initialised only after config, storage, repository and
            // installation id are all in place.
            ometria.isInitialized = true

            // An existing observer just receives the new repository. Only a first-time observer is
            // registered with the process lifecycle and activity callbacks, which prevents
            // duplicate registrations.
            val lifecycleObserver = ometria.lifecycleObserver
            if (lifecycleObserver != null) {
                lifecycleObserver.repository = ometria.repository
            } else {
                val newObserver = OmetriaLifecycleObserver(ometria.repository, this)
                ometria.lifecycleObserver = newObserver
                ProcessLifecycleOwner.get().lifecycle.addObserver(newObserver)
                registerActivityLifecycleCallbacks(newObserver)
            }

            // A Firebase token fetch is requested only when the repository holds no push token.
            if (ometria.repository.getPushToken().isNullOrEmpty()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { if (it.isSuccessful) ometria.repository.savePushToken(it.result) }
            }
            // The API token is written synchronously on every start, so the repository always
            // holds the current resource value.
            runBlocking { ometria.repository.saveApiToken(apiToken) }

            ometria.ometriaConfig

            OmetriaLogger.level = 2

            SdkHelpers.ometriaInstance()
            Timber.tag("INTEGRATIONS")
            Timber.d("Ometria Initialized")
        }

        // createNotificationChannel with an existing id does not change its importance, so this
        // runs safely on every start.
        Timber.i("Setting up notification channel")
        val channelName = getString(R.string.vennAppName)
        val channel =
            NotificationChannel(
                appConstants.notificationChannelId(),
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)

        // The licence and an empty parameter map are stored in a global config for the live chat
        // screens to read later.
        if (!getString(R.string.livechat).isBlank()) {
            Timber.tag("INTEGRATIONS")
            Timber.d("LiveChat Initialized")
            val licence = getString(R.string.livechat)
            val parameters = HashMap<String, String>()
            LiveChatWindow.configuration = LiveChatConfig(licence, parameters)
        }

        // Intercom needs both the app id and the API key; after initialisation the integration
        // flag is set so other code can check it.
        if (
            getString(R.string.intercom_app_id).isNotEmpty() &&
                getString(R.string.intercom_api_key).isNotEmpty()
        ) {
            Intercom
                .initialize(
                    this,
                    getString(R.string.intercom_api_key),
                    getString(R.string.intercom_app_id),
                )
                .let {
                    IntercomIntegration.initialised = true
                    Timber.tag("INTEGRATIONS")
                    Timber.d("Intercom Initialized")
                }
        }

        ExponeaIntegration.apiKey = getString(R.string.exponea_token)
        val projectToken = getString(R.string.exponea_project_token)
        val pushEnabled = getString(R.string.exponea_push_enabled)
        val baseUrl = getString(R.string.exponea_base_url)
        // Exponea starts only when token, project token and base URL are all present. The
        // authorization is sent as "Token " followed by the token.
        if (
            ExponeaIntegration.apiKey.isNotEmpty() &&
                projectToken.isNotEmpty() &&
                baseUrl.isNotEmpty()
        ) {
            // automaticPushNotification is true for any non-empty push-enabled string, because its
            // content is never parsed.
            val exponeaConfiguration: ExponeaConfiguration =
                ExponeaConfiguration(
                    projectToken = projectToken,
                    authorization = "Token ${ExponeaIntegration.apiKey}",
                    baseURL = baseUrl,
                    automaticPushNotification = pushEnabled.isNotEmpty(),
                )
            Exponea.init(this, exponeaConfiguration)
        }

        // Runs after every integration object above has received its key or flag.
        AttentiveInitializer.initialize(this)

        UsercentricsIntegration.settingsId = resources.getString(R.string.usercentrics_settings_id)
        // If consent initialisation is already under way, the options and context are queued as a
        // pending action instead of starting a second run.
        if (UsercentricsIntegration.settingsId.isNotEmpty()) {
            val usercentricsOptions =
                UsercentricsOptions(
                    UsercentricsIntegration.settingsId,
                    "",
                    "latest",
                    10000L,
                    ConsentLogLevel.NONE,
                    "",
                    false,
                    null,
                    10000L,
                )

            val appContext = applicationContext
            if (!WalletPassUtil.initialising) {
                WalletPassUtil.initialise(usercentricsOptions, appContext)
            } else {
                WalletPassUtil.pendingInitialisation = DeferredAction(16, usercentricsOptions, appContext)
            }
        }

        // The key is stored even when empty; Insider starts only with a key and is given
        // SplashActivity as its splash screen.
        val insiderKey = getString(R.string.insider_api_key)
        InsiderIntegration.default = insiderKey
        if (insiderKey.isNotEmpty()) {
            val insiderInstance = Insider.Instance
            insiderInstance.init(this, InsiderIntegration.default)
            insiderInstance.setSplashActivity(SplashActivity::class.java)
        }
        // The remaining startup work runs on applicationScope after all synchronous SDK setup has
        // finished.
        applicationScope.launch { AuthTokenInitializer(this@MainApplication).run() }
        f_2.onApplicationPostCreate(this)
    }

    /**
     * Android calls onTerminate only in emulated processes, so on devices the scope normally lives
     * until the process dies.
     */
    override fun onTerminate() {
        super.onTerminate()
        applicationScope.cancel()
    }
}

/**
 * The null check the worker map applies to each entry before it is built: a missing factory fails
 * with the worker name it belongs to.
 */
private object EntryChecks {
    fun checkEntryNotNull(key: Any, value: Any?) {
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
