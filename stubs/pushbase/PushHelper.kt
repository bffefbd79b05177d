/*
 * Stand-in (MoEngage push SDK): takes a push payload for the default SDK instance. The SDK's own
 * notification display is not rebuilt: the payload is tracked as a received-notification event.
 */
package pushbase

import android.content.Context
import core.CoreInstanceProvider
import core.internal.SdkInstanceManager
import moeproperties.EventProperties

class PushHelper {

    fun handlePushPayload(context: Context, payload: Map<String, String>) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        val properties = EventProperties(payload.size, true)
        payload.forEach { (key, value) -> properties.addProperty(value, key) }
        CoreInstanceProvider.getController(instance).attributeHandler.trackEvent(context, "NOTIFICATION_RECEIVED_MOE", properties)
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: PushHelper? = null
    }
}
