/*
 * Sends each app event to several analytics, attribution and messaging SDKs, with every public
 * track method building each SDK's own payload from the same inputs. A provider block runs only
 * when that provider's static apiKey is non-empty, or when AttentiveInitializer.attentiveConfig is
 * non-null. An unconfigured provider is skipped silently while the others still run. Work for the
 * core SDK goes through CoreSdkHolder.defaultInstance and is queued as a NamedTask on its
 * taskHandler rather than run inline, and nothing is queued when no default instance exists.
 * Product events resolve the product through helpers.findProduct and stop entirely when it is not
 * found. Login merges into the shared attentiveConfig.userIdentifiers and logout resets them.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.VennConfig as StoreConfig
import attentivesdk.AuxData
import attentivesdk.EventCallback
import attributes.AttributeValues
import commerce.adjust.AdjustEventFactory
import callbacks.UserIdentifiersTask
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.analytics.model.Profile
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import app.config.InfoConfigProvider
import core.CoreInstanceProvider
import core.internal.SdkInstanceManager as CoreSdkHolder
import core.CoreTask
import core.internal.LogMessage
import events.TrackEventTask
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsScreen
import app.analytics2.AnalyticsTracker
import analytics.AppsFlyerTracker as AppsFlyerHelper
import app.analytics2.AttentiveInitializer
import app.analytics2.ExponeaFlags
import integrations.FacebookTracker
import app.analytics2.InsiderProductMapper
import app.analytics2.AnalyticsTracker as OmetriaTracker
import app.analytics2.ProductEvents
import app.analytics2.PushSdkFacade
import app.analytics2.TenjinTracker
import tasks.NamedTask
import analytics.AnalyticsLogMessage as AttributeLogMessages
import moeproperties.EventProperties
import analytics.Analytics
import extensions.requireAnalytics
import ometriaevents.EventType
import app.core.Attribute
import support.AttentiveTracker
import tasks.SetUniqueIdTask
import timber.log.Timber
import com.moengage.core.analytics.MoEAnalyticsHelper
import utils.ParamChecks
import java.util.Locale
import app.analytics.ScreenLocation
import app.analytics2.ProductAnalyticItem
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import com.facebook.appevents.AppEventsConstants
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the per-provider builders and trackers that the track methods use to shape payloads. The
 * configuration flags checked before each block are static members of the helper types, not state
 * of these instances.
 */
class VennAnalyticsTracker(
    val context: Context,
    val config: StoreConfig,
    val helpers: AttentiveTracker,
    val firebase: AnalyticsHelper,
    val appsFlyer: AppsFlyerHelper,
    val moEngage: PushSdkFacade,
    val adjust: AdjustEventFactory,
    val facebook: FacebookTracker,
    val ometria: OmetriaTracker,
    val klaviyo: ProductEvents,
    val attentive: AttentiveInitializer,
    val bloomreach: ExponeaFlags,
    val insider: InsiderProductMapper,
    val tenjin: TenjinTracker,
    val analytics: AnalyticsTracker
) {

    /** Push-open analytics for launches from a notification (read by SplashActivity). */
    val pushTracker: app.analytics2.PushNotificationTracker = app.analytics2.PushNotificationTracker()

    /** A named event without parameters (e.g. "outfit_builder" when the product page opens the outfit builder), sent to Firebase. */
    fun track(eventName: String) {
        AnalyticsHelper.firebaseAnalytics?.logEvent(eventName, null)
    }

    // BOOKED APPOINTMENT
    fun trackBookedAppointment(appointmentType: String? = null) {
        // Goes through the nullable client, so nothing is logged when no client is set. This event
        // is sent regardless of any provider key.
        AnalyticsHelper.firebaseAnalytics?.logEvent("booked_appointment", bundleOf("type" to appointmentType))

        // AppsFlyer
        if (AppsFlyerHelper.devKey.length != 0) {
            // The map is typed with non-null Any values, so a missing appointment type is sent as
            // an empty string. For example, a null type becomes "appointment_type" to "".
            val afData = hashMapOf<String, Any>(
                "appointment_type" to (appointmentType ?: "")
            )
            AppsFlyerLib.getInstance().logEvent(context, "booked_appointment", afData)
        }

        // Bloomreach
        if (ExponeaFlags.apiKey.length != 0) {
            val params = hashMapOf<String, Any>(
                "appointment_type" to (appointmentType ?: ""),
                "data_source" to "app"
            )
            Exponea.trackEvent(PropertiesList(params), null, "booked_appointment")
        }

        // MoEngage
        if (PushSdkFacade.apiKey.length != 0) {
            // An empty property set is built first, and the appointment type is added to it under
            // "appointment_type".
            val properties = EventProperties(8, false)
            properties.addProperty(appointmentType, "appointment_type")

            val sdkInstance = CoreSdkHolder.defaultInstance
            if (sdkInstance != null) {
                // Queues the track event on the SDK's task handler instead of running it here.
                // When defaultInstance is null, the event is dropped without any error.
                sdkInstance.taskHandler.submit(
                    NamedTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, "booked_appointment", properties, 2))
                )
            }
        }

        // Adjust
        if (AdjustEventFactory.configToken.length != 0) {
            // The event token is looked up from the screen constant. The partner parameter
            // receives appointmentType unchanged, so it may be null here, unlike in the payloads
            // above that substitute "".
            val adjustEvent = AdjustEvent(
                adjust.getEventToken(AnalyticsScreen.BOOKED_APPOINTMENT)
            ).apply {
                addPartnerParameter("appointment_type", appointmentType)
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    // SEARCH FAILED
    fun trackSearchFailed(phrase: String? = null) {

        // The advertising id is fetched before the null check on phrase, so it is read even when
        // no event is sent.
        var deviceId = helpers.getAdvertisingId()

        // A null phrase sends nothing to any provider. Every step of the method sits inside this
        // let.
        phrase?.let { query ->

            val normalizedDeviceId = firebase.sha256Hex(deviceId)

            // Only non-null values go into the bundle, all as strings
            val params = hashMapOf(
                "search_term" to query,
                "mobile_ad_id" to normalizedDeviceId
            ).filterValues { it != null }
            // Only the entries that survived the null filter are copied, each one as a string. For
            // example, phrase "boots" with a null hash produces a bundle holding only
            // search_term=boots.
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value.toString())
            }
            AnalyticsHelper.firebaseAnalytics?.logEvent("search_failed", bundle)

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                val adjustEvent = AdjustEvent(
                    adjust.getEventToken(AnalyticsScreen.SEARCH_FAILED)
                ).apply {
                    addPartnerParameter("search_term", query)
                }
                Adjust.trackEvent(adjustEvent)
            }

            // Tenjin is called with no key check, so it runs whenever a phrase is present.
            tenjin.trackEvent(context, AnalyticsScreen.SEARCH_FAILED)
        }
    }

    // SCREEN VIEW
    fun trackScreenView(screenName: String) {
        // An empty screen name returns before any provider is contacted.
        if (screenName.isEmpty()) return

        AnalyticsHelper.firebaseAnalytics?.logEvent("screen_view", bundleOf("screen_name" to screenName))

        // Ometria
        if (OmetriaTracker.apiKey.length != 0) {
            // Screen names map to Ometria event types. "home" becomes HOME_SCREEN_VIEWED and
            // "basket" becomes BASKET_VIEWED, each sent with no data. "productList" becomes
            // PRODUCT_LISTING_VIEWED. Any other name becomes SCREEN_VIEWED.
            when (screenName) {
                "home" ->
                    Analytics.requireAnalytics().track(
                        EventType.HOME_SCREEN_VIEWED,
                        null
                    )

                "basket" ->
                    Analytics.requireAnalytics().track(
                        EventType.BASKET_VIEWED,
                        null
                    )

                "productList" -> {
                    val listingData = LinkedHashMap<String, Any>()
                    // The listing attributes are always an empty map. No product or filter data
                    // from the screen is passed along.
                    listingData["listingAttributes"] = emptyMap<String, Any>()
                    Analytics.requireAnalytics().track(
                        EventType.PRODUCT_LISTING_VIEWED,
                        listingData
                    )
                }

                else -> {
                    // For a generic screen such as "account", this sends SCREEN_VIEWED with
                    // page="account" and an empty extra map.
                    val screenData = LinkedHashMap<String, Any>()
                    screenData["extra"] = emptyMap<String, Any>()
                    screenData["page"] = screenName
                    Analytics.requireAnalytics().track(
                        EventType.SCREEN_VIEWED,
                        screenData
                    )
                }
            }
        }

        // AppsFlyer
        if (AppsFlyerHelper.devKey.length != 0) {
            val afData = mutableMapOf<String, Any>("screen" to screenName)
            AppsFlyerLib.getInstance().logEvent(
                context,
                "loaded_screen",
                afData
            )
        }

        // MoEngage
        if (PushSdkFacade.apiKey.length != 0) {
            // The screen name goes under "screen", and the event name "loaded_screen" matches the
            // one sent to AppsFlyer above.
            val properties = EventProperties(8, false)
            properties.addProperty(screenName, "screen")

            val sdkInstance = CoreSdkHolder.defaultInstance
            if (sdkInstance != null) {
                sdkInstance.taskHandler.submit(
                    NamedTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, "loaded_screen", properties, 2))
                )
            }
        }

        // Adjust
        if (AdjustEventFactory.configToken.length != 0) {
            val adjustEvent = AdjustEvent(
                adjust.getEventToken(AnalyticsScreen.LOADED_SCREEN)
            ).apply {
                addPartnerParameter("screen", screenName)
            }
            Adjust.trackEvent(adjustEvent)
        }

        // Insider
        if (InsiderProductMapper.default.length != 0 && screenName == "home") {
            Insider.Instance.visitHomePage()
        }
    }

    fun setLocale(localeCode: String) {

        // The cast throws ClassCastException if config is not an InfoConfigProvider, before any
        // property is set.
        val configProvider = config as InfoConfigProvider
        val currentStoreKey = configProvider.getInfoConfig().storeKey
        val currentStoreUrl = configProvider.getInfoConfig().storeUrl

        // These two user properties are set before the key check below, so they are always sent
        // through the client even when the push SDK is unconfigured.
        AnalyticsHelper.firebaseAnalytics?.setUserProperty("storekey", currentStoreKey)
        AnalyticsHelper.firebaseAnalytics?.setUserProperty("shopify_instance", currentStoreUrl)

        // The same store key and URL are read again here. They are sent to the push SDK as
        // attributes at the end of the method.
        var storeKey: String = configProvider.getInfoConfig().storeKey
        var storeUrl: String = configProvider.getInfoConfig().storeUrl

        // An empty key ends the method here, skipping the language attribute, the device locale
        // and both store attributes.
        if (PushSdkFacade.apiKey.length == 0) {
            return
        }

        val attributeInstance = CoreSdkHolder.defaultInstance
        if (attributeInstance != null) {
            // Each SDK step has its own try block, so a failure setting the language attribute
            // still lets the device-locale step run.
            try {
                val attribute = Attribute(
                    "user_lang_preference",
                    localeCode,
                    AttributeValues.typeOf(localeCode)
                )
                // localeCode is stored as the user_lang_preference attribute, with its type
                // derived from the value itself by AttributeValues.typeOf.
                CoreInstanceProvider.getController(attributeInstance).setUserAttribute(context, attribute)
            } catch (ex: Throwable) {
                // Any Throwable is caught and logged through the instance's logger, and the method
                // keeps going.
                attributeInstance.logger.log(1, ex, message = AttributeLogMessages.setUserAttributeMessage)
            }
        }

        val localeInstance = CoreSdkHolder.defaultInstance
        if (localeInstance != null) {
            try {
                // The locale tracked here is taken from the context, not from localeCode. The two
                // can differ.
                CoreInstanceProvider.getController(localeInstance).setLocaleAttributes(context)
            } catch (ex: Throwable) {
                localeInstance.logger.log(1, ex, message = AttributeLogMessages.trackDeviceLocaleMessage)
            }
        }

        // These calls sit outside the defaultInstance null checks. They run whenever the push SDK
        // key is non-empty.
        MoEAnalyticsHelper.setUserAttribute(context, "storekey", storeKey)
        MoEAnalyticsHelper.setUserAttribute(context, "myshopify_url", storeUrl)
    }

    // LOGIN
    fun trackLogin() {
        // The customer is read once up front. If it is null, the let below is skipped and no
        // provider is told about the login.
        val customer = helpers.customer
        var advertisingID = helpers.getAdvertisingId()

        customer?.let {

            // Two events go to the client: "logged_in" with only the customer id, and "login" with
            // the id plus the hashed advertising id.
            AnalyticsHelper.firebaseAnalytics?.logEvent("logged_in", bundleOf("customer_id" to it.id))

            AnalyticsHelper.firebaseAnalytics?.logEvent(
                "login",
                bundleOf(
                    "UserID" to it.id,
                    "mobile_ad_id" to firebase.sha256Hex(advertisingID)
                )
            )

            // Ometria identification runs with no key check, unlike the Ometria blocks in the
            // other methods.
            ometria.identifyCustomer(it)

            // AppsFlyer
            if (AppsFlyerHelper.devKey.length != 0) {
                val afData = hashMapOf<String, Any>(
                    "customer_id" to it.id
                )
                AppsFlyerLib.getInstance().logEvent(context, "logged_in", afData)
            }

            // Bloomreach
            if (ExponeaFlags.apiKey.length != 0) {

                // The customer is registered under their e-mail address. The id is sent only as
                // the shopify_id property.
                var ids = CustomerIds().withId("registered", it.email)
                var attributes = hashMapOf<String, Any>(
                    "email_id" to it.email.orEmpty(),
                    "shopify_id" to it.id,
                    "email" to it.email.orEmpty()
                )

                // The identify call is issued before the logged_in event. Both calls run only when
                // the Bloomreach key is set.
                Exponea.identifyCustomer(ids, PropertiesList(attributes))

                val params = hashMapOf<String, Any>(
                    "customer_id" to it.id,
                    "data_source" to "app"
                )
                Exponea.trackEvent(PropertiesList(params), null, "logged_in")
            }

            // MoEngage
            if (PushSdkFacade.apiKey.length != 0) {
                var email = it.email.orEmpty().lowercase(Locale.ROOT)

                // The lower-cased e-mail serves as the unique user id
                val uniqueIdInstance = CoreSdkHolder.defaultInstance
                if (uniqueIdInstance != null) {
                    val controller = CoreInstanceProvider.getController(uniqueIdInstance)
                    val attribute = Attribute("USER_ATTRIBUTE_UNIQUE_ID", email, AttributeValues.typeOf(email))
                    try {
                        val userHandler = controller.attributeHandler
                        // The task is submitted through the user handler's own SDK instance. That
                        // instance may differ from the one used for the later track event.
                        userHandler.sdkInstance.taskHandler.submit(
                            NamedTask("SET_UNIQUE_ID", false, SetUniqueIdTask(userHandler, context, attribute, 2))
                        )
                    } catch (ex: Throwable) {
                        // If submitting the unique-id task throws, the error is logged and the
                        // attribute and event steps below still run.
                        controller.sdkInstance.logger.log(1, ex, message = LogMessage(controller, 18))
                    }
                }

                // User Attribute: USER_ATTRIBUTE_USER_EMAIL
                val customerEmail = it.email
                // The e-mail attribute keeps its original case, while the unique id above uses the
                // lower-cased form.
                MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", customerEmail)

                // User Attribute: USER_ATTRIBUTE_USER_FIRST_NAME
                val customerFirstName = it.firstName
                MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", customerFirstName)

                // User Attribute: USER_ATTRIBUTE_USER_LAST_NAME
                val customerLastName = it.lastName
                MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", customerLastName)

                val eventProperties = EventProperties(8, false)
                eventProperties.addProperty(it.id, "customer_id")

                val trackInstance = CoreSdkHolder.defaultInstance
                if (trackInstance != null) {
                    trackInstance.taskHandler.submit(
                        NamedTask("TRACK_EVENT", false, TrackEventTask(trackInstance, context, "logged_in", eventProperties, 2))
                    )
                }
            }

            // Klaviyo
            if (ProductEvents.apiKey.length != 0) {
                // The Klaviyo profile carries only the e-mail and a fixed storefront property. It
                // is set before the logged_in event is created.
                val profile = Profile()
                    .setEmail(it.email)
                    .setProperty("storefront", "Sample Store")

                Klaviyo.setProfile(profile)

                val event = Event(EventMetric.CUSTOM("logged_in"))
                Klaviyo.createEvent(event)
            }

            // Attentive: merge the new identifiers into the stored ones
            if (AttentiveInitializer.attentiveConfig != null) {
                // The new identifiers hold only the client user id and the e-mail, both taken from
                // the customer.
                val builder = AuxData.Builder()
                val clientUserId = it.id
                ParamChecks.verifyNotEmpty(clientUserId, "clientUserId")
                builder.clientUserId = clientUserId
                val customerEmail = it.email
                ParamChecks.verifyNotEmpty(customerEmail, "email")
                builder.email = customerEmail
                val identifiers = builder.build()

                val attentiveConfig = AttentiveInitializer.attentiveConfig!!
                Timber.d("identify called with userIdentifiers: %s", identifiers)

                // The merge is field by field, and a new non-null value wins over the stored one.
                // For example, stored phone "555" plus a new null phone keeps "555", while a new
                // e-mail replaces the stored e-mail. A field that is null on both sides stays
                // unset.
                val current = attentiveConfig.userIdentifiers
                val mergedBuilder = AuxData.Builder()
                val visitorId = identifiers.visitorId ?: current.visitorId
                if (visitorId != null) {
                    ParamChecks.verifyNotNull(visitorId, "visitorId")
                    mergedBuilder.visitorId = visitorId
                }
                val mergedClientUserId = identifiers.clientUserId ?: current.clientUserId
                if (mergedClientUserId != null) {
                    ParamChecks.verifyNotEmpty(mergedClientUserId, "clientUserId")
                    mergedBuilder.clientUserId = mergedClientUserId
                }
                val phone = identifiers.phone ?: current.phone
                if (phone != null) {
                    ParamChecks.verifyNotEmpty(phone, "phone")
                    mergedBuilder.phone = phone
                }
                val mergedEmail = identifiers.email ?: current.email
                if (mergedEmail != null) {
                    ParamChecks.verifyNotEmpty(mergedEmail, "email")
                    mergedBuilder.email = mergedEmail
                }
                val klaviyoId = identifiers.klaviyoId ?: current.klaviyoId
                if (klaviyoId != null) {
                    ParamChecks.verifyNotEmpty(klaviyoId, "klaviyoId")
                    mergedBuilder.klaviyoId = klaviyoId
                }
                val shopifyId = identifiers.shopifyId ?: current.shopifyId
                if (shopifyId != null) {
                    ParamChecks.verifyNotEmpty(shopifyId, "shopifyId")
                    mergedBuilder.shopifyId = shopifyId
                }
                // The two custom-identifier maps are combined, and on a duplicate key the value
                // from the new identifiers replaces the stored one.
                mergedBuilder.customIdentifiers =
                    (current.customIdentifiers + identifiers.customIdentifiers).toMap()
                val merged = mergedBuilder.build()
                // The merged identifiers are saved to the shared config before the network call.
                // Later calls see them even if the fetch fails.
                attentiveConfig.userIdentifiers = merged

                val api = attentiveConfig.api
                val domain = attentiveConfig.domain
                val callback = EventCallback()
                // The domain fetch is handed a task that carries the merged identifiers.
                api.fetchDomain(domain, UserIdentifiersTask(callback, api, merged, 24))
            }

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                val adjustEvent = AdjustEvent(
                    adjust.getEventToken(AnalyticsScreen.LOGGED_IN)
                ).apply {
                    addPartnerParameter("customer_id", it.id)
                }
                Adjust.trackEvent(adjustEvent)
            }

            // Insider
            val insiderIdentifiers = InsiderIdentifiers()
                .addUserID(it.id)
                .addEmail(it.email)
                .addPhoneNumber(it.phoneNumber)

            // Insider login runs whenever a customer exists, with no key check. A null phone
            // number is passed through as it is.
            Insider.Instance.getCurrentUser().login(insiderIdentifiers)

            // Tenjin
            tenjin.setCustomerUserId(context, it)
        }
    }

    // LOGOUT
    fun trackLogout() {

        // Firebase
        AnalyticsHelper.firebaseAnalytics?.logEvent(
            "logged_out",
            null
        )

        // Ometria
        if (OmetriaTracker.apiKey.length != 0) {
            // Ometria de-identifies the profile with no payload.
            Analytics.requireAnalytics().track(EventType.PROFILE_DEIDENTIFIED, null)
        }

        // AppsFlyer
        if (AppsFlyerHelper.devKey.length != 0) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                "logged_out",
                hashMapOf<String, Any>()
            )
        }

        // Bloomreach
        if (ExponeaFlags.apiKey.length != 0) {
            val properties = mutableMapOf("data_source" to "app")
            Exponea.trackEvent(PropertiesList(properties), null, "logged_out")
        }

        // MoEngage
        if (PushSdkFacade.apiKey.length != 0) {

            // The logout task is submitted before the logged_out event below, both on the SDK task
            // handler. Both are skipped when no default instance exists.
            val logoutInstance = CoreSdkHolder.defaultInstance
            if (logoutInstance != null) {
                val controller = CoreInstanceProvider.getController(logoutInstance)
                val controllerInstance = controller.sdkInstance
                try {
                    controllerInstance.taskHandler.submit(
                        NamedTask("LOGOUT_USER", false, CoreTask(controller, context, 3))
                    )
                } catch (ex: Throwable) {
                    // A failure to queue the logout is logged, and the logged_out event is still
                    // attempted.
                    controllerInstance.logger.log(1, ex, message = LogMessage(controller, 10))
                }
            }

            // The logged_out event carries an empty property set.
            val properties = EventProperties(8, false)
            val trackInstance = CoreSdkHolder.defaultInstance
            if (trackInstance != null) {
                trackInstance.taskHandler.submit(
                    NamedTask("TRACK_EVENT", false, TrackEventTask(trackInstance, context, "logged_out", properties, 2))
                )
            }
        }

        // Klaviyo
        if (ProductEvents.apiKey.length != 0) {
            // The profile is reset before the logout event is created.
            Klaviyo.resetProfile()
            Klaviyo.createEvent(Event(EventMetric.CUSTOM("logged_out")))
        }

        // Attentive: keep only the visitor id
        val attentiveConfig = AttentiveInitializer.attentiveConfig
        if (attentiveConfig != null) {
            Timber.d("clearUser called")
            // The visitor id is taken from the visitor service, not from the stored identifiers.
            // All other identifiers, including custom ones, are discarded.
            val visitorId = attentiveConfig.visitorService.getVisitorId()
            val builder = AuxData.Builder()
            ParamChecks.verifyNotNull(visitorId, "visitorId")
            builder.visitorId = visitorId
            attentiveConfig.userIdentifiers = builder.build()
        }

        // Adjust
        if (AdjustEventFactory.configToken.length != 0) {
            // The Adjust logout event has no partner parameters, and Insider logout after it runs
            // with no key check.
            val adjustEvent = AdjustEvent(
                adjust.getEventToken(AnalyticsScreen.LOGGED_OUT)
            )
            Adjust.trackEvent(adjustEvent)
        }

        // Insider
        Insider.Instance.getCurrentUser().logout()
    }

    // REMOVED RESTOCK NOTIFICATION
    fun trackRemovedRestockNotification(productId: String, variantId: String?) {

        // Find product
        val product = helpers.findProduct(
            (config as InfoConfigProvider).getInfoConfig(),
            productId,
            selectedVariantId = variantId
        )

        // When the product cannot be found for the given id and variant, no provider receives the
        // event.
        product?.let { p ->
            // Firebase
            val params = firebase.buildProductBundle(p, null, helpers.getAdvertisingId(), helpers.customer)
            AnalyticsHelper.firebaseAnalytics?.logEvent(
                "removed_restock_notification",
                params
            )

            // AppsFlyer
            if (AppsFlyerHelper.devKey.length != 0) {
                val afParams = appsFlyer.buildProductParams(p)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "removed_restock_notification",
                    afParams
                )
            }

            // Bloomreach
            if (ExponeaFlags.apiKey.length != 0) {
                val properties = bloomreach.buildProductProperties(p, null)
                Exponea.trackEvent(PropertiesList(properties), null, "removed_restock_notification")
            }

            // Klaviyo
            if (ProductEvents.apiKey.length != 0) {
                // The event is created with an empty string as its value.
                val klaviyoEvent = klaviyo.buildProductEvent(
                    customName = "removed_restock_notification",
                    item = p,
                    currencyCode = ""
                )
                Klaviyo.createEvent(klaviyoEvent)
            }

            // MoEngage
            if (PushSdkFacade.apiKey.length != 0) {
                val properties = moEngage.buildProductProperties(
                    p
                )
                val sdkInstance = CoreSdkHolder.defaultInstance
                if (sdkInstance != null) {
                    sdkInstance.taskHandler.submit(
                        NamedTask(
                            "TRACK_EVENT",
                            false,
                            TrackEventTask(sdkInstance, context, "removed_restock_notification", properties, 2)
                        )
                    )
                }
            }

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                // The Adjust event is built by the factory from the screen constant and the
                // product, without a currency. Tenjin then tracks the same constant with no key
                // check.
                val adjustEvent = adjust.createProductEvent(
                    AnalyticsScreen.REMOVED_RESTOCK_NOTIFICATION, p
                )
                Adjust.trackEvent(adjustEvent)
            }

            // Tenjin
            tenjin.trackEvent(context, AnalyticsScreen.REMOVED_RESTOCK_NOTIFICATION)
        }
    }

    // SEARCH
    fun trackSearch(phrase: String? = null) {
        // As in trackSearchFailed, the advertising id is read even when phrase is null and nothing
        // is sent.
        var advertisingID = helpers.getAdvertisingId()
        phrase?.let { query ->

            // Firebase
            AnalyticsHelper.firebaseAnalytics?.logEvent(
                "search",
                bundleOf("search_term" to query)
            )

            // Only non-null values go into the bundle, all as strings
            val params = hashMapOf(
                "search_term" to query,
                "mobile_ad_id" to firebase.sha256Hex(advertisingID)
            ).filterValues { it != null }
            // This second bundle is also logged as "search", so the client receives two "search"
            // events per call: one with only the term, and one that also carries the hashed ad id
            // when the hash is non-null.
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value.toString())
            }
            AnalyticsHelper.firebaseAnalytics?.logEvent(
                "search",
                bundle
            )

            // AppsFlyer
            if (AppsFlyerHelper.devKey.length != 0) {
                val afData = mutableMapOf<String, Any>("search_term" to query)
                AppsFlyerLib.getInstance().logEvent(context, "search", afData)
            }

            // Bloomreach
            if (ExponeaFlags.apiKey.length != 0) {
                // The Bloomreach payload adds data_source "app" alongside the search term.
                val properties = hashMapOf<String, Any>("search_term" to query, "data_source" to "app")
                Exponea.trackEvent(PropertiesList(properties), null, "search")
            }

            // MoEngage
            if (PushSdkFacade.apiKey.length != 0) {
                val properties = EventProperties(8, false)
                properties.addProperty(query, "search_term")
                val sdkInstance = CoreSdkHolder.defaultInstance
                if (sdkInstance != null) {
                    sdkInstance.taskHandler.submit(
                        NamedTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, "search", properties, 2))
                    )
                }
            }

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                val adjustEvent = AdjustEvent(
                    adjust.getEventToken(AnalyticsScreen.SEARCH)
                ).apply {
                    addPartnerParameter("search_term", query)
                }
                Adjust.trackEvent(adjustEvent)
            }

            // Tenjin
            tenjin.trackEvent(context, AnalyticsScreen.SEARCH)
        }
    }

    // VIEWED SHOPPABLE INSTAGRAM PRODUCT
    fun trackViewedShoppableInstagramProduct(productId: String?, variantId: String?) {
        val configProvider = config as InfoConfigProvider
        val infoConfig = configProvider.getInfoConfig()
        // productId may be null, and it is passed to findProduct as it is. A null result skips
        // every provider.
        val product = helpers.findProduct(infoConfig, productId, variantId)
        // The currency is read from the config once and shared by the Firebase, AppsFlyer,
        // MoEngage and Adjust payloads. Bloomreach receives null in its place.
        val currency = helpers.currency(configProvider.getInfoConfig())

        product?.let { p ->

            AnalyticsHelper.firebaseAnalytics?.logEvent(
                "viewed_shoppable_instagram_product",
                firebase.buildProductBundle(p, currency, helpers.getAdvertisingId(), helpers.customer)
            )

            // AppsFlyer
            if (AppsFlyerHelper.devKey.length != 0) {
                val params = appsFlyer.buildProductParams(p, currency)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "viewed_shoppable_instagram_product",
                    params
                )
            }

            // Bloomreach
            if (ExponeaFlags.apiKey.length != 0) {
                val properties = bloomreach.buildProductProperties(p, null)
                Exponea.trackEvent(PropertiesList(properties), null, "viewed_shoppable_instagram_product")
            }

            // MoEngage
            if (PushSdkFacade.apiKey.length != 0) {
                val props = moEngage.buildProductProperties(
                    p,
                    currency
                )
                val sdkInstance = CoreSdkHolder.defaultInstance
                if (sdkInstance != null) {
                    sdkInstance.taskHandler.submit(
                        NamedTask(
                            "TRACK_EVENT",
                            false,
                            TrackEventTask(sdkInstance, context, "viewed_shoppable_instagram_product", props, 2)
                        )
                    )
                }
            }

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                // The Adjust event here includes the currency, unlike the restock-notification
                // event.
                val adjustEvent = adjust.createProductEvent(
                    AnalyticsScreen.VIEWED_SHOPPABLE_INSTAGRAM_PRODUCT,
                    p,
                    currency
                )
                Adjust.trackEvent(adjustEvent)
            }

            // Tenjin
            tenjin.trackEvent(context, AnalyticsScreen.VIEWED_SHOPPABLE_INSTAGRAM_PRODUCT)
        }
    }

    /** The trackers the sign-up flow reports to without a key check: Ometria and Tenjin. */
    val userTracker: OmetriaTracker get() = ometria
    val profileTracker: TenjinTracker get() = tenjin

    // ADDED TO CART
    fun trackAddedToCart(
        screenLocation: ScreenLocation,
        basketItems: List<CartItemEntity>,
        productId: String,
        variationId: String,
        sellingPlanId: String?
    ) {
        trackCartChange("added_to_cart", AnalyticsScreen.ADDED_TO_CART, screenLocation, basketItems, productId, variationId, sellingPlanId)
    }

    // REMOVED FROM CART
    fun trackRemovedFromCart(
        screenLocation: ScreenLocation,
        basketItems: List<CartItemEntity>,
        productId: String,
        variationId: String
    ) {
        trackCartChange("removed_from_cart", AnalyticsScreen.REMOVED_FROM_CART, screenLocation, basketItems, productId, variationId, null)
    }

    /**
     * Ometria gets the whole basket after the change (its own key check); the changed product goes
     * to every configured provider, and nothing more is sent when it is not among the cached
     * products.
     */
    private fun trackCartChange(
        eventName: String,
        event: AnalyticsScreen,
        screenLocation: ScreenLocation,
        basketItems: List<CartItemEntity>,
        productId: String,
        variationId: String,
        sellingPlanId: String?
    ) {
        val infoConfig = (config as InfoConfigProvider).getInfoConfig()
        val currency = helpers.currency(infoConfig)

        val basket = ArrayList<ProductAnalyticItem>()
        for (item in basketItems) {
            helpers.findProduct(infoConfig, item.productId, item.variationId)?.let {
                basket.add(it.copy(basketQuantity = item.quantity, sellingPlanId = item.sellingPlanId))
            }
        }
        ometria.updateBasket(currency, basket)

        val product = helpers.findProduct(infoConfig, productId, variationId)?.copy(sellingPlanId = sellingPlanId)
        product?.let { p ->
            // Firebase
            val bundle = firebase.buildProductBundle(p, currency, helpers.getAdvertisingId(), helpers.customer)
            bundle.putString("screen", screenLocation.screen.name.lowercase(Locale.ROOT))
            AnalyticsHelper.firebaseAnalytics?.logEvent(eventName, bundle)

            // AppsFlyer
            if (AppsFlyerHelper.devKey.length != 0) {
                AppsFlyerLib.getInstance().logEvent(context, eventName, appsFlyer.buildProductParams(p, currency))
            }

            // Bloomreach
            if (ExponeaFlags.apiKey.length != 0) {
                val properties = bloomreach.buildProductProperties(p, currency, sellingPlanId = sellingPlanId)
                Exponea.trackEvent(PropertiesList(properties), null, eventName)
            }

            // Klaviyo
            if (ProductEvents.apiKey.length != 0) {
                Klaviyo.createEvent(klaviyo.buildProductEvent(customName = eventName, item = p, currencyCode = currency))
            }

            // MoEngage
            if (PushSdkFacade.apiKey.length != 0) {
                val properties = moEngage.buildProductProperties(p, currency, sellingPlanId = sellingPlanId)
                val sdkInstance = CoreSdkHolder.defaultInstance
                if (sdkInstance != null) {
                    sdkInstance.taskHandler.submit(
                        NamedTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, eventName, properties, 2))
                    )
                }
            }

            // Adjust
            if (AdjustEventFactory.configToken.length != 0) {
                Adjust.trackEvent(adjust.createProductEvent(event, p, currency, sellingPlanId = sellingPlanId))
            }

            // Tenjin
            tenjin.trackEvent(context, event)
        }
    }

    // META CONTENT EVENTS: the products as Meta content, sent only while the app id is set

    /** Checkout content from the product page; quantity is the number of items. */
    fun addToChecoutContent(products: List<ProductState?>, screenLocation: ScreenLocation, quantity: Int) {
        logContentEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, products, products, screenLocation, quantity, false)
    }

    /**
     * Add-to-basket content: the ids come from products and the content entries (id and quantity)
     * from contents; without a quantity the entries' quantities are summed. fromBasket marks a
     * change made in the basket.
     */
    fun emitAddToBasketContent(
        products: List<ProductState?>,
        contents: List<ProductState?> = products,
        currentState: ScreenLocation,
        quantity: Int? = null,
        fromBasket: Boolean = false
    ) {
        logContentEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, products, contents, currentState, quantity, fromBasket)
    }

    /** Content view of the products with these ids. */
    fun emitProductViewContent(productIds: List<String>) {
        if (FacebookTracker.appId.isEmpty()) return
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, JSONArray(productIds).toString())
        FacebookTracker.logger?.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    private fun logContentEvent(
        eventName: String,
        products: List<ProductState?>,
        contents: List<ProductState?>,
        screenLocation: ScreenLocation,
        quantity: Int?,
        fromBasket: Boolean
    ) {
        if (FacebookTracker.appId.isEmpty()) return
        val entries = JSONArray()
        var itemCount = 0
        for (product in contents.filterNotNull()) {
            val variation = product.variations.firstOrNull()
            val itemQuantity = variation?.quantity ?: 1
            itemCount += itemQuantity
            entries.put(JSONObject().put("id", variation?.id ?: product.id).put("quantity", itemQuantity))
        }
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, JSONArray(products.filterNotNull().map { it.id }).toString())
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, entries.toString())
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quantity ?: itemCount)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, helpers.currency((config as InfoConfigProvider).getInfoConfig()))
        params.putString("screen", screenLocation.screen.name.lowercase(Locale.ROOT))
        if (fromBasket) params.putString("source", "basket")
        FacebookTracker.logger?.logEvent(eventName, params)
    }
}
