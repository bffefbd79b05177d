/*
 * The bitmap descriptor factory delegate that ComposeHelpers.initRenderer installs once:
 * setting it hands it to the Maps SDK's BitmapDescriptorFactory.
 */
package mapsfactory

import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object DescriptorFactoryHolder {
    var delegate: zzi? = null
        set(value) {
            field = value
            if (value != null) BitmapDescriptorFactory.zza(value)
        }
}
