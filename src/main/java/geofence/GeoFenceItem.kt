/*
 * Immutable pairing of a request with the PendingIntent that goes with it.
 */
package geofence

import G7.m
import android.app.PendingIntent

data class GeoFenceItem(
    val request: m,
    val intent: PendingIntent
)
