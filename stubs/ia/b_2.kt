/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): reads the advertising id through
 * Play services' AdvertisingIdClient (off the main thread); null when it can't be had.
 */
package ia

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object b_2 {

    @JvmStatic
    fun a(context: Context): AdvertisingInfo? =
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = info.id
            if (id == null) null else AdvertisingInfo(id, info.isLimitAdTrackingEnabled)
        } catch (e: Exception) {
            null
        }
}
