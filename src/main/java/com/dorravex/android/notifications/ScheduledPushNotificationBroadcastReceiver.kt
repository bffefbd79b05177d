/*
 * Shows a scheduled local notification when its broadcast arrives. It reads the title, message,
 * channel, id, deep link and analytics event name from the intent extras and passes them to
 * AppHelpers with no push data.
 */
package com.dorravex.android.notifications

import app.support.AppHelpers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class ScheduledPushNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.i("Starting ScheduledPushNotificationBroadcastReceiver...")
        // Title, message and channel id must all be present, and if any is missing the nested lets
        // skip and nothing is shown. A missing id becomes -1, while the deep link and event name
        // may be null.
        intent.getStringExtra("NOTIFICATION_TITLE_EXTRA")?.let { title ->
            intent.getStringExtra("NOTIFICATION_MESSAGE_EXTRA")?.let { message ->
                intent.getStringExtra("NOTIFICATION_CHANNEL_ID_EXTRA")?.let { channelId ->
                    AppHelpers.showNotificationMessage(
                        context = context,
                        channelId = channelId,
                        title = title,
                        message = message,
                        notificationId = intent.getIntExtra(
                            "NOTIFICATION_ID_EXTRA",
                            -1
                        ),
                        deeplink = intent.getStringExtra("NOTIFICATION_DEEPLINK"),
                        analyticsEvent = intent.getStringExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT"),
                        data = null,
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * The broadcast that shows one scheduled notification, carrying the extras onReceive
         * reads; a null deep link or event name is left out.
         */
        fun createIntent(
            context: Context,
            title: String,
            message: String?,
            channelId: String,
            deepLink: String?,
            analyticsEventName: String?,
            notificationId: Int,
        ): Intent =
            Intent(context, ScheduledPushNotificationBroadcastReceiver::class.java)
                .putExtra("NOTIFICATION_TITLE_EXTRA", title)
                .putExtra("NOTIFICATION_MESSAGE_EXTRA", message)
                .putExtra("NOTIFICATION_CHANNEL_ID_EXTRA", channelId)
                .putExtra("NOTIFICATION_DEEPLINK", deepLink)
                .putExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT", analyticsEventName)
                .putExtra("NOTIFICATION_ID_EXTRA", notificationId)
    }
}
