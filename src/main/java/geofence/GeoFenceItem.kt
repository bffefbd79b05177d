/*
 * Immutable pairing of a request with the PendingIntent that goes with it.
 */
package geofence

import com.google.android.gms.location.GeofencingRequest
import android.app.PendingIntent

data class GeoFenceItem(
    val request: GeofencingRequest,
    val intent: PendingIntent
)
