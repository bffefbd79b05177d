/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. An incoming message is
 * offered in a fixed order to the push SDK facade, a Klaviyo custom-push handler, Exponea and
 * Insider, and the first one that claims it ends handling. If none claims it, its UTM campaign
 * fields are logged. Unless the user turned notifications off in shared preferences, it is then
 * shown through AppHelpers with a title, body and analytics event chosen by the pushType data key.
 * A new token is saved to preferences and passed to every configured SDK.
 */
package com.dorravex.android.notifications

import app.support.AppHelpers
import strings.StringHelper
import preferences.VennSharedPreferences
import android.app.NotificationManager
import ba.CustomPushChecker
import ba.CustomPushHandler
import app.analytics2.AnalyticsHelper
import app.analytics2.ExponeaFlags
import app.analytics2.InsiderProductMapper
import app.analytics2.ProductEvents
import app.analytics2.PushSdkFacade
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.klaviyo.analytics.Klaviyo
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.cart.AppHelpers as PreferenceHelpers
import app.customer.PreferencesStorage
import com.dorravex.android.R
import timber.log.Timber

/**
 * Hilt injects both fields when the service is created, before either callback runs, so the
 * callbacks use them directly.
 */
@AndroidEntryPoint
class MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Supplies the channel id that every notification shown here posts to.
     */
    @Inject
    lateinit var appConstants: StringHelper

    /**
     * The injection that @AndroidEntryPoint stands for (no Hilt code is generated): both fields
     * from the app component, before any message or token arrives.
     */
    override fun onCreate() {
        super.onCreate()
        val component = (application as app.di.ComponentOwner).generatedComponent() as app.config.AppComponent2
        vennSharedPreferences = component.vennSharedPreferencesProvider.get()
        appConstants = component.appConstants()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("MessagingService: onMessageReceived")
        super.onMessageReceived(remoteMessage)

        // If routing throws, the catch returns, so the message is dropped and no notification is
        // shown.
        try {
            // Each check returns once it claims the message, so an earlier SDK wins. For example,
            // an Insider message that arrives while an Exponea token is set goes to Exponea,
            // because that check tests no data key and returns for every message.
            if (PushSdkFacade.isMoEngagePush(remoteMessage.data)) {
                PushSdkFacade.handlePushPayload(application, remoteMessage.data)
                return
            }

            if (ProductEvents.apiKey.isNotEmpty() && CustomPushChecker.isCustomPush(remoteMessage)) {
                CustomPushHandler(remoteMessage).handle(this)
                return
            }

            if (ExponeaFlags.apiKey.isNotEmpty()) {
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                Exponea.handleRemoteMessage(applicationContext, remoteMessage.data, manager)
                return
            }

            // The source value must be exactly "Insider", case included. A value of "insider"
            // falls through to the generic display below.
            if (InsiderProductMapper.default.isNotEmpty() && remoteMessage.data.containsKey("source") && remoteMessage.data["source"].equals("Insider", ignoreCase = false)) {
                Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
                return
            }

        } catch (ignored: Exception) { return }

        try {
            // A missing key gives null, and the inner catch also turns any error into null, so the
            // notification is then shown without a deep link.
            val deeplink = try {
                remoteMessage.data["deeplink"]
            } catch (e: Exception) { null }

            // This runs before the preference check, so campaign fields are logged even when
            // notifications are off. Absent keys are passed as null.
            AnalyticsHelper.logCampaignDetails(
                remoteMessage.data["utm_source"],
                remoteMessage.data["utm_medium"],
                remoteMessage.data["utm_content"],
                remoteMessage.data["utm_term"],
                remoteMessage.data["utm_campaign"]
            )
            Timber.i("Message data: ${remoteMessage.data}")
            // The default is true, so a user who never touched the setting still gets
            // notifications. Only a stored false suppresses them.
            if (vennSharedPreferences.preferences.getBoolean(
                    "notifications", true
                )
            ) {
                // Every branch uses the same notificationId and channel and differs only in title,
                // body and event name. Order-shipped uses a fixed string resource. The others use
                // the push's title, or else the app name, and its body, or else an empty string.
                when (remoteMessage.data["pushType"]) {
                    "ORDER_SHIPPED_NOTIFICATION" -> {
                        Timber.d("Showing order shipped push notification")
                        AppHelpers.showNotificationMessage(
                            context = this,
                            channelId = appConstants.channelId(),
                            title = getString(R.string.order_shipped_default_title),
                            message = getString(R.string.order_shipped_default_title),
                            notificationId = 987234,
                            deeplink = deeplink,
                            analyticsEvent = "opened_order_shipped_push_notification",
                            data = remoteMessage.data,
                        )
                    }

                    "CAMPAIGN_NOTIFICATION" -> {
                        Timber.d("Showing campaign notification")
                        AppHelpers.showNotificationMessage(
                            context = this,
                            channelId = appConstants.channelId(),
                            title = remoteMessage.notification?.title ?: getString(R.string.app_name),
                            message = remoteMessage.notification?.body ?: "",
                            notificationId = 987234,
                            deeplink = deeplink,
                            analyticsEvent = "opened_campaign_push_notification",
                            data = remoteMessage.data,
                        )
                    }

                    "RESTOCK_NOTIFICATION" -> {
                        Timber.d("Showing restock notification")
                        AppHelpers.showNotificationMessage(
                            context = this,
                            channelId = appConstants.channelId(),
                            title = remoteMessage.notification?.title ?: getString(R.string.app_name),
                            message = remoteMessage.notification?.body ?: "",
                            notificationId = 987234,
                            deeplink = deeplink,
                            analyticsEvent = "opened_restock_push_notification",
                            data = remoteMessage.data
                        )
                    }

                    "ABANDONED_BASKET_NOTIFICATION" -> {
                        Timber.d("Showing abandoned basket notification")
                        AppHelpers.showNotificationMessage(
                            context = this,
                            channelId = appConstants.channelId(),
                            title = remoteMessage.notification?.title ?: getString(R.string.app_name),
                            message = remoteMessage.notification?.body ?: "",
                            notificationId = 987234,
                            deeplink = deeplink,
                            analyticsEvent = "opened_abandoned_basket_push_notification",
                            data = remoteMessage.data
                        )
                    }

                    else -> {
                        // A message without a pushType key also lands here, because the lookup
                        // returns null.
                        Timber.d("Showing unknown type notification")
                        AppHelpers.showNotificationMessage(
                            context = this,
                            channelId = appConstants.channelId(),
                            title = remoteMessage.notification?.title ?: getString(R.string.app_name),
                            message = remoteMessage.notification?.body ?: "",
                            notificationId = 987234,
                            deeplink = deeplink,
                            analyticsEvent = "opened_push_notification",
                            data = remoteMessage.data
                        )
                    }
                }
            }
        } catch (ignored: Exception) { }
    }

    /**
     * The token is stored first, so preferences hold it even if a later SDK call throws. Klaviyo
     * and Exponea receive it only when their keys are set.
     */
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        PreferenceHelpers.putStringPref(vennSharedPreferences.preferences, "fcmToken", token)
        PushSdkFacade.registerPushToken(application, token)
        if (ProductEvents.apiKey.isNotEmpty()) {
            Klaviyo.setPushToken(token)
        }
        if(ExponeaFlags.apiKey.isNotEmpty()) {
            Exponea.handleNewToken(applicationContext, token)
        }
    }
}

