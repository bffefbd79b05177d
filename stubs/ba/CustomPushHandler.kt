/*
 * Stand-in (Klaviyo push SDK; minified package name as the tree imports it): shows a Klaviyo push
 * as a notification built from its "title" and "body" data, opening the app's launch screen.
 */
package ba

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

class CustomPushHandler(private val remoteMessage: RemoteMessage) {

    fun handle(context: Context) {
        val data = remoteMessage.data
        val title = data["title"] ?: remoteMessage.notification?.title ?: ""
        val body = data["body"] ?: remoteMessage.notification?.body ?: ""
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, data["channel_id"] ?: context.packageName + ".notifications")
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
            )
        }
        try {
            NotificationManagerCompat.from(context).notify(remoteMessage.messageId.hashCode(), builder.build())
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted: the push is dropped, as the system would.
        }
    }
}
