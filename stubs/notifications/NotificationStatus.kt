/*
 * Stand-in (Ometria SDK): reads the system's notification setting for the app.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationStatus(context: Context) {

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
