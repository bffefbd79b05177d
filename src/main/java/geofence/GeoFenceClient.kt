/*
 * Holds the Context it is built with, next to a lazily initialised property.
 */
package geofence

import android.content.Context

class GeoFenceClient(private val context: Context) {

    private val lazyClient by lazy {

    }
}
