/*
 * Bridge (Facebook SDK): MetadataIndexer, whose enable runs on the SDK executor (see
 * tasks.ProductCellContent kind 10): unless tracking is limited it is flagged enabled and its
 * rules are updated (private state, by reflection under the SDK's names).
 */
package appevents

import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import privateaccess.declaredMethod
import privateaccess.writePrivateField

object EventsInitializer {
    private const val METADATA = "com.facebook.appevents.aam.MetadataIndexer"

    @JvmStatic
    fun start() {
        val context = FacebookSdk.getApplicationContext()
        if (AttributionIdentifiers.isTrackingLimited(context)) {
            return
        }
        val type = Class.forName(METADATA)
        writePrivateField(type, null, "enabled", true)
        val update = declaredMethod(type, "updateRules")
        update.invoke(type.getField("INSTANCE").get(null))
    }
}
