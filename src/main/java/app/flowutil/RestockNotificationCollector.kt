/*
 * Wraps a downstream FlowCollector so that each ApiResult from a restock subscribe or unsubscribe
 * call updates the locally stored records and analytics before the value is passed on unchanged.
 * RestockRepository creates one per collection, giving it the product, variant and direction, and
 * the collector reads the tracker and preferences back from that repository. A success while
 * subscribing adds the record and sends an added event to Firebase and each configured SDK. A
 * success while unsubscribing removes the record only if it is present. Errors pass straight
 * through.
 */
package app.flowutil

import app.api.ApiResult
import app.api.ApiSuccess
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsScreen
import analytics.AppsFlyerTracker as AppsFlyerEvents
import app.analytics2.ExponeaFlags
import app.analytics2.ProductEvents
import app.analytics2.PushSdkFacade as TenjinTracker
import app.analytics3.VennAnalyticsTracker
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import events.TrackEventTask
import commerce.adjust.AdjustEventFactory
import core.internal.SdkInstanceManager as SdkHolder
import tasks.NamedTask
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.klaviyo.analytics.Klaviyo
import com.dorravex.model.api.RestockNotificationRecord
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * A custom collector used by [RestockRepository] to propagate an event to [VennAnalyticsTracker] and Local Storage.
 * It doesn't affect the next collector in the chain.
 */
class RestockNotificationCollector(
    private val downstream: FlowCollector<ApiResult<Unit>>,
    private val productId: String,
    private val variantId: String?,
    private val subscribe: Boolean,
    private val repository: RestockRepository
) : FlowCollector<ApiResult<Unit>> {

    /**
     * Side effects run before downstream.emit, so a consumer that sees an ApiSuccess finds the
     * stored records already updated; an exception in tracking or storage stops the value from
     * reaching downstream.
     */
    override suspend fun emit(value: ApiResult<Unit>) {
        val analyticsRepository = repository.analyticsRepository
        val sharedPreferences = repository.vennSharedPreferences as PreferencesStorage
        if (value is ApiSuccess) {
            Timber.d("Updating restock notification record for $productId, $variantId")
            val record = RestockNotificationRecord(productId, variantId)
            // Subscribing adds the record without checking whether it is already stored, unlike
            // the removal branch below.
            if (subscribe) {
                Timber.d("Created restock notification for $productId, $variantId")
                trackAddedRestockNotification(analyticsRepository)
                sharedPreferences.setRestockNotifications(sharedPreferences.restockNotifications.orEmpty() + record)
            } else {
                // The removal is tracked only for a record stored on this device, so unsubscribing
                // an unknown record still succeeds downstream but sends no analytics.
                if (record in sharedPreferences.restockNotifications.orEmpty()) {
                    Timber.d("Removed restock notification for $productId, $variantId")
                    analyticsRepository.trackRemovedRestockNotification(productId, variantId)
                    sharedPreferences.setRestockNotifications(sharedPreferences.restockNotifications.orEmpty() - record)
                }
            }
        }
        // Every value, success or error, is forwarded unchanged, so this collector never filters
        // the stream.
        downstream.emit(value)
    }

    /**
     * Looks the product up by the configured catalog id, product and variant. When no product is
     * found, nothing is logged at all, not even the Firebase or push events.
     */
    private fun trackAddedRestockNotification(analyticsRepository: VennAnalyticsTracker) {
        val context = analyticsRepository.context
        val attentiveTracker = analyticsRepository.helpers
        val product = attentiveTracker.findProduct(
            (analyticsRepository.config as InfoConfigProvider).catalogId(),
            productId,
            selectedVariantId = variantId
        )
        val source = attentiveTracker.getAdvertisingId()
        if (product != null) {
            val bundle = analyticsRepository.firebase.buildProductParams(product)
            // Firebase gets two events: the product bundle as added_restock_notification, then a
            // bundle carrying the advertising id as oos_notify_me. The safe call skips both when
            // firebaseAnalytics is null.
            AnalyticsHelper.firebaseAnalytics?.logEvent("added_restock_notification", bundle)
            val notifyBundle = AnalyticsHelper.buildProductBundle(product, null, source, null)
            AnalyticsHelper.firebaseAnalytics?.logEvent("oos_notify_me", notifyBundle)

            // Each SDK is only used when its key has been configured
            if (AppsFlyerEvents.apiKey.isNotEmpty()) {
                val values = analyticsRepository.appsFlyer.buildProductParams(product)
                AppsFlyerLib.getInstance().logEvent(context, "added_restock_notification", values)
            }

            if (ExponeaFlags.apiKey.isNotEmpty()) {
                val properties = ExponeaFlags.buildProductProperties(product, null)
                Exponea.trackEvent(PropertiesList(properties), null, "added_restock_notification")
            }

            if (ProductEvents.apiKey.isNotEmpty()) {
                val event = analyticsRepository.klaviyo.buildProductEvent(
                    customName = "added_restock_notification",
                    item = product,
                    currencyCode = ""
                )
                Klaviyo.createEvent(event)
            }

            if (TenjinTracker.apiKey.isNotEmpty()) {
                val properties = analyticsRepository.moEngage.buildProductProperties(product)
                val sdkInstance = SdkHolder.defaultInstance
                // The TenjinTracker event is queued as a named task on the default SDK instance's
                // task handler rather than sent inline. It is dropped when no default instance
                // exists.
                if (sdkInstance != null) {
                    sdkInstance.taskHandler.execute(
                        NamedTask(
                            "TRACK_EVENT",
                            false,
                            TrackEventTask(sdkInstance, context, "added_restock_notification", properties, 2)
                        )
                    )
                }
            }

            if (AdjustEventFactory.apiKey.isNotEmpty()) {
                Adjust.trackEvent(
                    analyticsRepository.adjust.createProductEvent(AnalyticsScreen.ADDED_RESTOCK_NOTIFICATION, product)
                )
            }

            // The push event sits outside the key checks, so it fires for every product that was
            // found.
            analyticsRepository.tenjin.trackEvent(context, AnalyticsScreen.ADDED_RESTOCK_NOTIFICATION)
        }
    }

}
