/*
 * Loads the Maps SDK's creator from Google Play services (zzcc), for ComposeHelpers.initRenderer;
 * throws GooglePlayServicesNotAvailableException when the services are missing.
 */
package mapsloader

import android.content.Context
import com.google.android.gms.maps.internal.zzcc
import mapsbridge.MapsCreator

object CreatorLoader {
    fun load(context: Context): MapsCreator = MapsCreator(zzcc.zza(context, null))
}
