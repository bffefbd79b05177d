/*
 * Holds the startup screen state in a `StateFlow` and starts its background work the moment it is
 * created. Extension functions in other files read the public dependencies and update `_uiState`.
 * On creation, six coroutines run concurrently in `viewModelScope` with no set order among them,
 * and all are cancelled when the ViewModel is cleared. A notification-permission result is saved
 * to shared preferences and, for a logged-in customer, drives Firebase user properties and
 * push-topic subscriptions. `clearError` posts a one-shot signal to start the main app.
 */
package app.startup

import endpoint.VennEndpoint
import preferences.VennSharedPreferences
import app.customer.ShopifyPreferences
import app.config.CountryResolver
import app.action.SingleUseHolder
import app.analytics2.AttentiveInitializer
import app.analytics2.VennAnalyticsHelper
import app.analytics3.VennAnalyticsTracker
import app.cardsupport.ConstraintLayoutUtils
import app.config3.LocaleStoreManager
import app.helpers.ImagePreloader
import app.lock.LockHeaderRepository
import app.locale.LocaleDataStore
import app.navigation2.OnBoardNavigator
import app.notification.NotificationClient
import app.address2.CustomerAccountRepository
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import geofence.GeoFenceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.api.ApiResult
import app.api.ApiSuccess
import app.config.InfoConfigProvider
import app.config3.ChangeCloneStore
import app.config3.StoreError
import app.customer.PreferencesStorage
import com.dorravex.model.config.InfoConfig
import com.usercentrics.sdk.UsercentricsServiceConsent
import timber.log.Timber
import java.time.ZoneId
import app.cart.AppHelpers.Companion.putStringPref as saveString
import app.cart.AppHelpers.Companion.putBooleanPref as saveBoolean
import permissions.PermissionResult
import resources.ResourceProvider
import app.config.VennConfig

class StartupViewModel(
    applicationContext: Context,
    val vennConfig: VennConfig,
    resourceProvider: ResourceProvider,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: ShopifyPreferences,
    val localeDataStore: LocaleDataStore,
    val localeProvider: CountryResolver,
    val vennEndpoint: VennEndpoint,
    val lockScreenManager: LockHeaderRepository,
    val analyticsRepository: VennAnalyticsTracker,
    val onBoardingNavigation: OnBoardNavigator,
    val customerRepository: CustomerAccountRepository,
    val merchandisingService: ConstraintLayoutUtils,
    val imagePreloader: ImagePreloader,
    val notificationRepository: NotificationClient,
    val vennAttentive: AttentiveInitializer,
    val startUpRepository: LocaleStoreManager,
    val geofenceHelper: GeoFenceClient,
    val vennAnalytics: VennAnalyticsHelper,
) : ViewModel() {

    val context = applicationContext

    /** The preferences, under the name the tab actions read (the selected home screen). */
    @JvmField
    val storage: VennSharedPreferences = vennSharedPreferences

    /**
     * This flow is public and mutable so that the extension functions can call `update` on it;
     * observers should use `uiStateFlow`, which is the read-only view.
     */
    val _uiState = MutableStateFlow(ViewState(null, null, null, null, emptyList(), 0, null, 0, false))
    val uiStateFlow = _uiState.asStateFlow()

    var isInitial: Boolean = true
    init {

        val scope = viewModelScope

        // Five of the jobs run on the IO dispatcher, while lock-status collection runs on
        // `viewModelScope`'s default main dispatcher. `prefetchAndTrack` receives the launched
        // coroutine's own scope, so its child `async` is cancelled along with it.
        scope.launch(Dispatchers.IO) { prefetchAndTrack(this) }

        scope.launch(Dispatchers.IO) { UpdateDetectedCountryJob(this, this@StartupViewModel).run() }

        scope.launch(Dispatchers.IO) { ApplyAttentiveDomainJob(this, this@StartupViewModel).run() }

        scope.launch(Dispatchers.IO) { CollectTabBarIconsJob(this@StartupViewModel).run() }

        scope.launch(Dispatchers.IO) { FetchStoreInfoJob(this@StartupViewModel).run() }

        scope.launch { CollectLockStatusJob(this@StartupViewModel).run() }
    }

    /**
     * A customer counts as logged in only when a customer object is stored in the shared
     * preferences.
     */
    fun isLoggedIn() = vennSharedPreferences.customer != null

    fun onNotificationResult(result: PermissionResult) {
        when (result) {
            PermissionResult.GRANTED -> {
                // The setting is saved before the customer check, so it is stored even when no one
                // is logged in. `syncUserNotifications` later reads this same key.
                saveBoolean((vennSharedPreferences as PreferencesStorage).preferences, "notifications", true)
                val customer = customerRepository.vennSharedPreferences.customer
                if (customer != null) {
                    // Set analytics user properties for matching customer tags.
                    val customerTagUserProperties = customerRepository.vennConfig.infoConfig.customerTagUserProperties
                    if (customerTagUserProperties != null) {
                        for (property in customerTagUserProperties) {
                            // For example, with customer tags ["vip"] and a property with tag
                            // "vip" and name "tier", the user property tier is set to "vip"; a
                            // property whose name is null is skipped.
                            if (customer.tags.contains(property.tag)) {
                                val name = property.property
                                if (name != null) {
                                    Firebase.analytics.setUserProperty(name, property.tag)
                                }
                            }
                        }
                    }
                    // Subscribe to push topics the customer is tagged with, unsubscribe from the rest.
                    val customerTagPushTopics = customerRepository.vennConfig.infoConfig.customerTagPushTopics
                    if (customerTagPushTopics != null) {
                        for (topic in customerTagPushTopics) {
                            // For example, with topics ["vip", "sale"] and tags ["vip"], the
                            // customer is subscribed to "vip" and unsubscribed from "sale".
                            if (customer.tags.contains(topic)) {
                                Firebase.messaging.subscribeToTopic(topic)
                                continue
                            }
                            Firebase.messaging.unsubscribeFromTopic(topic)
                        }
                    }
                }
            }

            else -> saveBoolean((vennSharedPreferences as PreferencesStorage).preferences, "notifications", false)
        }

    }

    fun clearError() {
        // Only `startMainApp` changes; `copy` keeps every other field of the current state.
        _uiState.update { currentState ->
            currentState.copy(startMainApp = SingleUseHolder(Unit))
        }
    }

    /*
     * The work MainActivity starts (each in the job or extension that holds it).
     */

    /** Consent results of the consent platform, which MainActivity applies to analytics. */
    val consents = MutableStateFlow<List<UsercentricsServiceConsent>?>(null)

    /** Loads the store config and handles its outcome (FlowCollectCoroutine). */
    suspend fun initializeStore() = FlowCollectCoroutine()

    /** Starts the merchandising session (RunSessionCheckJob). */
    suspend fun runSessionTracking() = RunSessionCheckJob(this).run()

    /** Fetches the store details (FetchStoreInfoJob). */
    suspend fun fetchStoreDetails() = FetchStoreInfoJob(this).run()

    /** Fetches the store details again after a store change. */
    suspend fun refreshStoreInfo() = FetchStoreInfoJob(this).run()

    /** Refreshes the stored customer when the screen comes back (WaitForConfigJob). */
    suspend fun refreshState() = WaitForConfigJob(this).run()

    /** Switches to another store and posts the store-change event (refreshAndResetState). */
    suspend fun changeStore(storeKey: String) = coroutineScope { refreshAndResetState(this, storeKey) }

    /**
     * Installs the fetched store info (the stored config stays on failure) and marks it fetched,
     * which lets the startup state handler run.
     */
    fun onStoreInfoFetched(result: ApiResult<InfoConfig>) {
        if (result is ApiSuccess) {
            (vennConfig as InfoConfigProvider).setVennConfig(result.value)
        }
        _uiState.update { it.copy(storeInfoFetched = true) }
    }

    /**
     * Keeps the device's FCM token and, for a signed-in customer, sends the notification setting
     * with the device's time zone to the backend (syncUserNotifications).
     */
    fun onFcmToken(token: String, zoneId: ZoneId) {
        saveString((vennSharedPreferences as PreferencesStorage).preferences, "fcmToken", token)
        val customerId = vennSharedPreferences.customer?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                syncUserNotifications(customerId, zoneId)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /** A store-config load outcome: a clone store found on first use becomes the store. */
    suspend fun onStoreUpdate(event: Any?) {
        when (event) {
            is ChangeCloneStore -> changeStore(event.storeCode)
            is StoreError -> Timber.d("Store config error: ${event.message}")
            else -> Unit
        }
    }

}
