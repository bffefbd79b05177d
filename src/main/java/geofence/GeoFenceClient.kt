/*
 * Holds the Context it is built with, next to a lazily initialised property.
 * The property is the PendingIntent that geofence transitions are delivered through
 * (to GeofenceBroadcastReceiver).
 */
package geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorravex.android.notifications.geofence.GeofenceBroadcastReceiver

class GeoFenceClient(internal val context: Context) {

    // Mutable, because Play services adds the transition details to the intent it sends.
    val lazyClient: Lazy<PendingIntent> = lazy {
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
    }
}
