/*
 * Helpers of the product screens that the decompiled code calls under one class name: the distance
 * estimate that orders store locations by how far they are from the user.
 */
package app.mlkit.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object ProductUiHelpers {

    /** The distance in metres between two points on the earth's surface. */
    fun DistancesEstimator(from: LatLng, to: LatLng): Double {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0].toDouble()
    }
}
