/*
 * Builds and cancels the alarm broadcasts for abandoned-basket push notifications. Two configs
 * feed it. The single abandonedBasketPushNotification text is built under request code 100. The
 * automaticPushNotifications entries with the condition "abandonedBasket" get codes from 200 up.
 * Both builders recreate the same intents on every call, which lets cancelNotifications match
 * alarms set earlier with them. Every notification opens the basket deep link on the pushChannelId
 * channel.
 */
package app.ralrelio

import strings.StringHelper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import com.dorravex.android.notifications.ScheduledPushNotificationBroadcastReceiver
import kotlin.Pair
import timber.log.Timber
import preferences.VennSharedPreferences
import app.config.VennConfig

class RalreLioNotifier(
    val context: Context,
    val appConstants: StringHelper,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun cancelNotifications() {
        // The stored schedule time is cleared first and always, even when neither config is set.
        vennSharedPreferences.setFinalAbandonedBasketNotificationScheduledAt(null)
        // Each kind of alarm is cancelled only when its config is present.
        vennConfig.getInfoConfig().abandonedBasketPushNotification?.also {
            Timber.i("Cancelling abandoned cart push notification")
            alarmManager.cancel(createBasketPendingIntent())
        }
        vennConfig.getInfoConfig().automaticPushNotifications?.also {
            Timber.i("Cancelling all v2 abandoned cart push notifications")
            val pendingIntents = createAutomaticPendingIntents()
            pendingIntents.forEach { (_, intent) -> alarmManager.cancel(intent) }
        }
    }

    fun createBasketPendingIntent(): PendingIntent {
        // default push title string resource
        val title = context.getString(2131951684)
        // A missing text still builds an intent, with an empty subtitle. cancelNotifications only
        // calls this builder when the text is set.
        val subtitle = vennConfig.getInfoConfig().abandonedBasketPushNotification
            ?: ""
        val intent = ScheduledPushNotificationBroadcastReceiver.createIntent(
            context,
            title,
            subtitle,
            appConstants.pushChannelId(),
            "deeplink://basket",
            "opened_abandoned_basket_push_notification",
            100
        )
        return PendingIntent.getBroadcast(
            context,
            100,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createAutomaticPendingIntents(): List<Pair<Int, PendingIntent>> {
        // Indices count only the filtered entries. For [welcome, abandonedBasket, abandonedBasket]
        // the request codes are 200 and 201. A null list gives an empty result.
        return vennConfig.getInfoConfig().automaticPushNotifications
            ?.filter { it.pushDeliveryCondition == "abandonedBasket" }
            ?.mapIndexed { i, notification ->
                // falls back to the default push title string resource
                val title = notification.pushTitle ?: context.getString(2131951684)
                val subtitle = notification.pushContent
                val intent = ScheduledPushNotificationBroadcastReceiver.createIntent(
                    context,
                    title,
                    subtitle,
                    appConstants.pushChannelId(),
                    "deeplink://basket",
                    "opened_abandoned_basket_push_notification",
                    i + 200
                )
                val broadcast = PendingIntent.getBroadcast(
                    context,
                    i + 200,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // Callers receive each intent paired with its pushDeliveryDelay.
                // cancelNotifications ignores the delay.
                Pair(notification.pushDeliveryDelay, broadcast)
            } ?: emptyList()
    }
}
