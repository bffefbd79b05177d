/*
 * The names loadProduct (LoadProductCoroutine.kt) sends its viewed-product events by: the page's
 * analytics tracker (VennAnalyticsTracker) and, for each SDK of its fan-out, the tracker object and
 * the payload it builds for a product (Firebase bundles, AppsFlyer values, Exponea properties,
 * the Klaviyo event, MoEngage properties, the Adjust event, the Insider product), and MoEngage's
 * default instance with its task queue, on which the viewed-product event is tracked.
 */
package app.productpage

import analytics.AppsFlyerTracker
import android.content.Context
import app.core.SdkInstance
import app.core.TaskHandler
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsScreen
import app.analytics2.ExponeaFlags
import app.analytics2.InsiderProductMapper
import app.analytics2.ProductAnalyticItem
import app.analytics2.ProductEvents
import app.analytics2.PushSdkFacade
import app.analytics2.TenjinTracker
import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import com.adjust.sdk.AdjustEvent
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.exponea.sdk.models.PropertiesList
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.pelteno.insider.InsiderProduct
import commerce.adjust.AdjustEventFactory
import core.internal.SdkInstanceManager
import events.TrackEventTask
import moeproperties.EventProperties
import support.AttentiveTracker
import tasks.NamedTask
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import integrations.FacebookTracker
import app.analytics2.AttentiveInitializer

/** The page's analytics tracker. */
internal val ProductDetailViewModel.analyticsManager: VennAnalyticsTracker
    get() = analyticsRepository

/** What the fan-out reads about the user and the products. */
internal val VennAnalyticsTracker.dataProvider: AttentiveTracker
    get() = helpers

internal val VennAnalyticsTracker.configProvider: VennConfig
    get() = config

internal val VennAnalyticsTracker.firebaseTracker: AnalyticsHelper
    get() = firebase

internal val VennAnalyticsTracker.appsFlyerTracker: AppsFlyerTracker
    get() = appsFlyer

internal val VennAnalyticsTracker.exponeaTracker: ExponeaFlags
    get() = bloomreach

internal val VennAnalyticsTracker.klaviyoTracker: ProductEvents
    get() = klaviyo

internal val VennAnalyticsTracker.sdkEventTracker: PushSdkFacade
    get() = moEngage

internal val VennAnalyticsTracker.adjustTracker: AdjustEventFactory
    get() = adjust

internal val VennAnalyticsTracker.insiderTracker: InsiderProductMapper
    get() = insider

/** The tracker of the fan-out's screen events (Tenjin). */
internal val VennAnalyticsTracker.screenEventTracker: TenjinTracker
    get() = tenjin

/** The cached product [productId] as an analytics item (its first variation). */
internal fun AttentiveTracker.findAnalyticsProduct(config: InfoConfig, productId: String?): ProductAnalyticItem? =
    findProduct(config, productId, null)

internal fun AttentiveTracker.getCurrencyCode(config: InfoConfig): String = currency(config)

/** The user id the Firebase view event carries: the stored mobile advertising id. */
internal fun AttentiveTracker.getUserId(): String? = getAdvertisingId()

/** Firebase's product parameters, with the locale's country as the shipping country. */
internal fun AnalyticsHelper.productBundle(product: ProductAnalyticItem, currency: String?, localeCode: String? = null) =
    buildProductParams(product, currency, shippingCountry = localeCode)

/** Firebase's view-item bundle for the user. */
internal fun AnalyticsHelper.viewItemBundle(product: ProductAnalyticItem, currency: String?, userId: String?, customer: Customer?) =
    buildProductBundle(product, currency, userId, customer)

internal fun AppsFlyerTracker.productParams(product: ProductAnalyticItem, currency: String?): HashMap<String, Any> =
    buildProductParams(product, currency)

internal fun ExponeaFlags.productProperties(product: ProductAnalyticItem, currency: String?): PropertiesList =
    PropertiesList(buildProductProperties(product, currency))

internal fun ProductEvents.buildEvent(metric: EventMetric, product: ProductAnalyticItem, currency: String): Event =
    buildProductEvent(metric = metric, item = product, currencyCode = currency)

internal fun PushSdkFacade.buildProperties(product: ProductAnalyticItem, currency: String?, localeCode: String?) =
    buildProductProperties(product, currency, localeCode)

internal fun AdjustEventFactory.buildEvent(
    screen: AnalyticsScreen,
    product: ProductAnalyticItem,
    currency: String?,
    localeCode: String?,
): AdjustEvent = createProductEvent(screen, product, currency, localeCode)

internal fun InsiderProductMapper.insiderProduct(product: ProductAnalyticItem, currency: String): InsiderProduct =
    toInsiderProduct(product, currency)

/** MoEngage's default instance, the client the viewed-product event is queued on (null before set-up). */
internal val SdkInstanceManager.client: SdkInstance?
    get() = defaultInstance

/** Queues [task] on the instance's task handler. */
internal fun TaskHandler.enqueue(task: NamedTask): Boolean = submit(task)

/** Tracks [eventName] with [properties] on this instance (MoEngage's track-event task, run in place). */
internal fun SdkInstance.track(context: Context, eventName: String, properties: EventProperties) =
    TrackEventTask(this, context, eventName, properties, 2).run()

/** Meta's app-events settings (loadProduct's BundleEventTracker): events go out while the app id is set. */
internal val FacebookTracker.apiKey: String
    get() = appId

internal val VennAnalyticsTracker.bundleEventTracker: FacebookTracker
    get() = facebook

/** Meta's viewed-content parameters for a product: its type, id (the variation's when known), currency and price. */
internal fun FacebookTracker.productBundle(product: ProductAnalyticItem, currency: String?): Bundle = Bundle().apply {
    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.variation?.id ?: product.product.id)
    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, product.price.toDouble())
}

/** The events logger the viewed-product event is logged on: Meta's AppEventsLogger itself. */
internal val AppEventsLogger.eventLogger: AppEventsLogger
    get() = this

/**
 * Attentive's key (loadProduct's CommerceTracker): the domain of the installed config, null until
 * Attentive is set up, so the view-item event goes out only once it is.
 */
internal val AttentiveInitializer.apiKey: String?
    get() = attentiveConfig?.domain
