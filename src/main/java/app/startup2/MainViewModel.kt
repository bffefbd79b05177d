/*
 * Holds the splash screen's startup state and runs its background work from the moment it is
 * built. The init block starts three coroutines: country lookup feeding price currency, page setup
 * and asset checks. A nullable URI is turned into a DeepLinkData target; a "ref" query parameter
 * is stored along the way and a delayed worker is queued to clear it. Remote fonts from the theme
 * config are synced into the app's files directory. A first-launch flag gates one-time alarms that
 * post new-user notifications. UI changes go out through uiState, and one-off actions go out
 * through events.
 */
package app.startup2

import app.customer.PreferencesStorage
import com.dorravex.android.notifications.ScheduledPushNotificationBroadcastReceiver
import strings.StringHelper
import endpoint.VennEndpoint
import androidx.media3.datasource.cache.Cache
import preferences.VennSharedPreferences
import app.core2.AppHelper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.analytics2.CampaignTracker
import com.dorravex.android.R
import com.dorravex.android.ui.ReferralCodeCleanerWorker
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.RemoteFont
import app.blog.BlogRepository
import app.navigation2.DeepLink
import app.navigation2.DeepLinkData
import app.navigation2.DeepLinkType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.io.File
import java.util.concurrent.TimeUnit
import app.address2.CustomerAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.CancellationException
import app.cart.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.config3.LocaleStoreManager
import app.analytics3.VennAnalyticsTracker
import timber.log.Timber
import geoip.ProIpRepository
import app.config.VennConfig
import app.pricing.PriceCurrencyHandler

/**
 * Every collaborator is passed in through the constructor, so the class builds no dependencies of
 * its own; the casts further down assume concrete runtime types behind vennSharedPreferences and
 * firstStartupServiceLazy.
 */
class MainViewModel(
    private val applicationContext: Context,
    val startUpRepository: LocaleStoreManager,
    val vennConfig: VennConfig,
    val vennEndpoint: VennEndpoint,
    private val media3Cache: Cache,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: VennAnalyticsTracker,
    private val blogsRepository: BlogRepository,
    val priceCurrencyHandler: PriceCurrencyHandler,
    private val firstStartupServiceLazy: AppHelper,
    private val proIpRepositoryImpl: ProIpRepository,
    val utmQueryDataSource: CampaignTracker,
    val customerRepository: CustomerAccountRepository
) : ViewModel() {

    /*
     * The same collaborators under the names the splash helpers (app/startup2) read.
     */
    val context: Context get() = applicationContext
    val sharedPreferences: VennSharedPreferences get() = vennSharedPreferences
    val endpoint: VennEndpoint get() = vennEndpoint
    val configRepository: VennConfig get() = vennConfig

    /* ... and under the names the splash screen's content (its video decision) reads. */
    val configProvider: VennConfig get() = vennConfig
    val preferences: VennSharedPreferences get() = vennSharedPreferences
    val mediaSource: Cache get() = media3Cache

    /**
     * Holds the splash state with flags false and the other values null until later code replaces
     * the state through copy-based updates.
     */
    private val _uiState =
        MutableStateFlow(
            SplashViewState(
                startUpSuccess = null,
                deeplinkData = null,
                appPreStartFetched = false,
                splashScreenUrl = null,
                lottiePreStartFinishFlow = null,
                storeInfoFetched = false,
                showRemoteFontLoadingScreen = false
            )
        )
    val uiState = _uiState.asStateFlow()

    /** The splash state as the asset check combines it with the font flag. */
    val stateFlow: StateFlow<SplashViewState> get() = _uiState

    /**
     * Keeps the platform splash on screen until startup has succeeded: ReadyGate reports that
     * (config, fonts and pre-start fetched) as the state's resultEvent. A store's remote splash
     * image takes over from it once that image and the config are in (SplashContent shows it).
     */
    val showSplash: StateFlow<Boolean> =
        _uiState.map { it.startUpSuccess == null && it.resultEvent == null && !(it.splashScreenUrl != null && it.storeInfoFetched) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The source for showRemoteFontLoadingScreen: downloadRemoteFonts copies every value of this
     * flow into uiState for as long as it keeps collecting.
     */
    private val _fontsLoading = MutableStateFlow(false)
    val fontsLoading: MutableStateFlow<Boolean> get() = _fontsLoading

    /**
     * Has no replay, so a lambda emitted while nothing is collecting is dropped rather than held
     * for a later collector.
     */
    val events = MutableSharedFlow<(Any?) -> Any?>()

    init {
        // Country lookup runs on the IO dispatcher so network or disk work stays off the main
        // thread; collectLatest cancels handling of an older code as soon as a newer one arrives.
        viewModelScope.launch(Dispatchers.IO) {
            proIpRepositoryImpl.fetchCountry().collectLatest { countryCode ->
                priceCurrencyHandler.updateCountryCurrency(vennConfig.infoConfig, countryCode)
            }
        }

        // Page setup and the asset check run in separate coroutines, so neither waits for the
        // other or for the country lookup.
        viewModelScope.launch {
            setupPage()
        }

        viewModelScope.launch {
            checkAssetAvailability()
        }

        // Every event is applied to the splash state as it arrives.
        viewModelScope.launch {
            PageFlowCollector(this@MainViewModel).run()
        }
    }

    /**
     * Maps a URI to a navigation target, falling back to Main whenever nothing matches or anything
     * throws.
     */
    suspend fun resolveDeepLink(
        deepLinkUri: Uri?,
        deepLinkHost: String?,
        deepLinkScheme: String?
    ): DeepLinkData {

        try {

            // A URI is handled when its host equals deepLinkHost or its scheme equals
            // deepLinkScheme; anything else skips to the Main fallback at the end.
            if ((deepLinkUri != null && deepLinkUri.host == deepLinkHost)
                || deepLinkUri?.scheme == deepLinkScheme
            ) {
                val breadcrumb = Breadcrumb()
                breadcrumb.type = "navigation"
                breadcrumb.setData("uri", deepLinkUri)
                breadcrumb.category = "ui.lifecycle"
                breadcrumb.message = "Deep link detected"
                Sentry.addBreadcrumb(breadcrumb)
                // The referral code is saved before any routing, so a link that routes to Main
                // still records its "ref" parameter.
                saveReferralCode(deepLinkUri!!)
                val scheme = deepLinkUri.scheme
                // "https" scheme deep links.
                if (scheme == "https") {
                    // The order of these checks is the priority: a path of
                    // /collections/products/shirt holds both words, so it resolves as
                    // ProductHandle "shirt" because "products" is tested first. Each match uses
                    // only the last path segment.
                    when {
                        deepLinkUri.pathSegments.contains("products") -> {
                            return DeepLinkData(
                                deepLinkType = DeepLinkType.ProductHandle,
                                deepLinkValue = deepLinkUri.pathSegments.last()
                            )
                        }

                        deepLinkUri.pathSegments.contains("collections") -> {
                            return DeepLinkData(
                                deepLinkType = DeepLinkType.CategoryHandle,
                                deepLinkValue = deepLinkUri.pathSegments.last()
                            )
                        }

                        deepLinkUri.pathSegments.contains("blogs") -> {
                            return DeepLinkData(
                                deepLinkType = DeepLinkType.Blog,
                                deepLinkValue = deepLinkUri.pathSegments.last()
                            )
                        }

                        else -> return DeepLinkData(deepLinkType = DeepLinkType.Main, "")
                    }
                }

                // Any other scheme than the app's own one opens Main.
                else if (scheme != deepLinkScheme) {
                    // A URI that got here through a host match but carries a scheme other than
                    // https or the app's own stops here, before the host-based lookup below.
                    return DeepLinkData(deepLinkType = DeepLinkType.Main, "")
                }

                // For the app's own scheme, the host names the destination. A URI with host
                // Product and path /123 gives Product with value "123".
                return when (DeepLink.findByName(deepLinkUri.host)) {

                    DeepLink.Category -> DeepLinkData(
                        DeepLinkType.Category,
                        deepLinkUri.pathSegments.last()
                    )

                    DeepLink.CategoryHandle -> DeepLinkData(
                        DeepLinkType.CategoryHandle,
                        deepLinkUri.pathSegments.last()
                    )

                    DeepLink.CollectionHandle -> DeepLinkData(
                        DeepLinkType.CategoryHandle,
                        deepLinkUri.pathSegments.last()
                    )

                    DeepLink.Product -> DeepLinkData(
                        DeepLinkType.Product,
                        deepLinkUri.pathSegments.last()
                    )

                    DeepLink.ProductHandle -> DeepLinkData(
                        DeepLinkType.ProductHandle,
                        deepLinkUri.pathSegments.last()
                    )

                    // This is the only branch that suspends on a network or storage lookup; it
                    // needs at least two path segments, because the blog handle is read from the
                    // next-to-last one.
                    DeepLink.Blog -> {
                        // Resolves the specific blog post from the blog and article handles.
                        resolveBlogPost(
                            deepLinkUri.pathSegments[deepLinkUri.pathSegments.size - 2],
                            deepLinkUri.pathSegments.last()
                        )
                    }

                    DeepLink.BlogPost -> DeepLinkData(
                        DeepLinkType.Blog,
                        deepLinkUri.pathSegments.last()
                    )

                    DeepLink.BlogCategory -> DeepLinkData(
                        DeepLinkType.BlogCategory,
                        deepLinkUri.pathSegments.last()
                    )

                    // Handles navigation to various application sections.
                    DeepLink.Calendar -> DeepLinkData(DeepLinkType.Calendar, "")
                    DeepLink.Appointments -> DeepLinkData(DeepLinkType.Appointments, "")
                    DeepLink.Concierge -> DeepLinkData(DeepLinkType.Concierge, "")
                    DeepLink.Services -> DeepLinkData(DeepLinkType.Services, "")
                    DeepLink.ContactTray -> DeepLinkData(DeepLinkType.ContactTray, "")
                    DeepLink.TabBar -> DeepLinkData(
                        DeepLinkType.TabBar,
                        deepLinkUri.pathSegments.last()
                    )

                    // Handles navigation to the subscription management section.
                    DeepLink.SubscriptionManagement -> DeepLinkData(
                        DeepLinkType.SubscriptionManagement,
                        ""
                    )

                    DeepLink.Main -> DeepLinkData(DeepLinkType.Main, "")

                    else -> {
                        // Any other case opens Main.
                        DeepLinkData(DeepLinkType.Main, "")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions are logged at debug level only, and the user lands on Main instead of
            // seeing a crash.
            Timber.d(e)
            return DeepLinkData(DeepLinkType.Main, "")
        }
        // Reached when neither the host nor the scheme matched.
        return DeepLinkData(DeepLinkType.Main, "")
    }

    /**
     * Looks up the article by blog and article handle. A missing post routes to Main, and a post
     * without an id routes to Blog with an empty value.
     */
    suspend fun resolveBlogPost(blogHandle: String, articleHandle: String): DeepLinkData {
        val blogPost = blogsRepository.fetchPostByHandle(blogHandle, articleHandle)
        return if (blogPost != null) {
            DeepLinkData(DeepLinkType.Blog, blogPost.id ?: "")
        } else {
            DeepLinkData(DeepLinkType.Main, "")
        }
    }

    private var fontSyncJob: Job? = null

    /**
     * Runs the font sync without blocking its caller; viewModelScope cancels it when the view
     * model is cleared.
     */
    fun fetchFonts() {
        val previous = fontSyncJob
        fontSyncJob = viewModelScope.launch(Dispatchers.IO) {
            previous?.cancelAndJoin()
            downloadRemoteFonts()
        }
    }

    /**
     * Syncs font files under filesDir/fonts against the config. The preference map remoteFonts
     * records, for each font key, the URL its file was last downloaded from.
     */
    suspend fun downloadRemoteFonts() {
        val remoteFontsList = vennConfig.themeConfig.remoteFonts

        val fontsDir = File(applicationContext.filesDir, "fonts")

        // When the config lists no fonts, both the stored URLs and every font file on disk are
        // cleared, so fonts removed from the config do not linger.
        if (remoteFontsList.isNullOrEmpty()) {
            vennSharedPreferences.remoteFonts = emptyMap()
            fontsDir.deleteRecursively()
            // Collecting a StateFlow does not complete, so this call keeps the loading-screen flag
            // in sync until the scope is cancelled.
            _fontsLoading.collectLatest { fontsLoading ->
                _uiState.update {
                    it.copy(showRemoteFontLoadingScreen = fontsLoading)
                }
            }
            return
        }

        fontsDir.mkdirs()

        // Entries without a key are skipped because the key names both the file and the preference
        // entry; key "Heading" maps to fonts/Heading.ttf.
        remoteFontsList.filter { it.key != null }.forEach { remoteFont ->
            val fontFile = File(fontsDir, "${remoteFont.key}.ttf")
            if (remoteFont.downloadUrl != null) {
                // A download happens only when the stored URL differs from the configured one, so
                // an unchanged font is not fetched again on later launches.
                val url = vennSharedPreferences.remoteFonts[remoteFont.key!!]
                if (url != remoteFont.downloadUrl) {
                    // coroutineScope makes the loop wait until any child work started by the
                    // download helper has finished before it moves to the next font.
                    coroutineScope {
                        downloadRemoteFontFiles(
                            remoteFont = remoteFont,
                            fontFile = fontFile
                        )
                    }
                }
            } else {
                // A font whose URL has been removed loses its file, and its key is kept in the map
                // with a null URL; a URL added later then differs from null and triggers a
                // download.
                fontFile.delete()
                val updatedFonts = vennSharedPreferences.remoteFonts.toMutableMap()
                updatedFonts[remoteFont.key!!] = null
                vennSharedPreferences.remoteFonts = updatedFonts
            }
        }
        // As in the empty case, the loading flag is mirrored into uiState only after every font
        // has been processed.
        _fontsLoading.collectLatest { fontsLoading ->
            _uiState.update {
                it.copy(showRemoteFontLoadingScreen = fontsLoading)
            }
        }
    }

    /**
     * Schedules new-user push notifications once, on the first launch that reaches this method.
     */
    fun scheduleFirstOpenNotifications(config: InfoConfig) {
        val preferences = (vennSharedPreferences as PreferencesStorage).preferences
        // The flag defaults to true, so a missing key counts as the first open.
        if (preferences.getBoolean("firstOpenApp", true)) {
            config.automaticPushNotifications?.let { pushNotifications ->
                val context = firstStartupServiceLazy.first as Context
                val firstOpenNotifications = pushNotifications
                    .filter { it.pushDeliveryCondition == "newUser" }
                    .mapIndexed { index, pushNotification ->
                        val requestCode = index + 300
                        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same
                        // request code, and FLAG_IMMUTABLE keeps receivers from changing the
                        // intent.
                        pushNotification.pushDeliveryDelay to PendingIntent.getBroadcast(
                            context,
                            requestCode,
                            ScheduledPushNotificationBroadcastReceiver.createIntent(
                                firstStartupServiceLazy.first as Context,
                                pushNotification.pushTitle
                                    ?: context.getString(R.string.send_notification_text),
                                pushNotification.pushContent,
                                (firstStartupServiceLazy.second as StringHelper).notificationChannelId(),
                                null,
                                null,
                                requestCode
                            ),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    }

                // pushDeliveryDelay is read as seconds: a delay of 3600 sets the alarm 3,600,000
                // ms after now, and RTC_WAKEUP wakes the device to deliver it.
                firstOpenNotifications.forEach { (delay, intent) ->
                    (firstStartupServiceLazy.third as AlarmManager).set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + delay * 1000L,
                        intent
                    )
                }
            }
            // The flag is cleared even when the config has no automatic notifications, so the
            // config is not checked again on later launches.
            AppHelpers.putBooleanPref(preferences, "firstOpenApp", false)
        }
    }

    /**
     * Stores the value of the "ref" query parameter; a URI without it, or with a null value,
     * changes nothing.
     */
    fun saveReferralCode(uri: Uri) {
        val referralCodeKey = "ref"
        val queryParameters = uri.queryParameterNames
        if (queryParameters.contains(referralCodeKey)) {
            val referralCode = uri.getQueryParameter(referralCodeKey)
            if (referralCode != null) {
                AppHelpers.putStringPref((vennSharedPreferences as PreferencesStorage).preferences,
                    "referralCode", referralCode)
                // REPLACE cancels any pending cleaner, so each new referral code restarts the
                // expiry timer, which lasts goAffProExpiration minutes.
                WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                    "CLEANER_WORKER",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(ReferralCodeCleanerWorker::class.java)
                        .setInitialDelay(
                            vennConfig.infoConfig.goAffProExpiration,
                            TimeUnit.MINUTES
                        )
                        .build()
                )
            }
        }
    }

    /**
     * Emits from a new coroutine so callers need not suspend; the emission waits only while a
     * collector is still handling an earlier event.
     */
    fun emitEvent(event: (Any?) -> Any?) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    /** Applies one event, a reducer of the splash state, to uiState (PageFlowCollector). */
    fun applyEvent(event: (Any?) -> Any?) {
        _uiState.update { state -> event(state) as? SplashViewState ?: state }
    }

    /**
     * Resolves the launch link (the push's link, or the intent's URI against the app domain and
     * scheme) and emits the result as a deep-link event.
     */
    fun resolveDeeplink(sessionId: String?, intentData: Uri?, storeUrl: String, appScheme: String) {
        viewModelScope.launch {
            DeeplinkResolver(sessionId, this@MainViewModel, intentData, storeUrl, appScheme)()
        }
    }

    /** Runs the store-config startup flow (StartupFlow) and its follow-up work. */
    fun setupPage() {
        viewModelScope.launch {
            StartupFlow(this@MainViewModel, viewModelScope).run()
        }
    }

    /** Waits for the splash animation and the fonts when the animation is bundled. */
    suspend fun checkAssetAvailability() {
        SplashAssetCheck(this).run()
    }

    /** Downloads one remote font file and records its URL (RemoteFontDownloader). */
    suspend fun downloadRemoteFontFiles(remoteFont: RemoteFont, fontFile: File) {
        RemoteFontDownloader(remoteFont, this, fontFile).run()
    }

    /** Re-syncs the remote fonts after a store change or reset. */
    fun launchFontSync() {
        fetchFonts()
    }

    companion object {
        /*
         * Entry points of the Java helpers in app/startup2 (suspended frames and lambdas).
         */
        @JvmStatic
        fun emitEvent(owner: MainViewModel, event: (Any?) -> Any?) = owner.emitEvent(event)

        @JvmStatic
        fun launchFontSync(owner: MainViewModel) = owner.launchFontSync()

        @JvmStatic
        fun downloadRemoteFonts(owner: MainViewModel, continuation: Continuation<Any?>): Any? =
            (suspend { owner.downloadRemoteFonts() }).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun resolveDeepLink(
            owner: MainViewModel,
            deepLinkUri: Uri?,
            deepLinkHost: String?,
            deepLinkScheme: String?,
            continuation: Continuation<Any?>,
        ): Any? =
            (suspend { owner.resolveDeepLink(deepLinkUri, deepLinkHost, deepLinkScheme) })
                .startCoroutineUninterceptedOrReturn(continuation)
    }
}
