/*
 * Stand-in (MoEngage in-app module): takes the in-app part of a push; in-app messages are not
 * rebuilt, so the payload is only logged.
 */
package inapp

import android.content.Context
import app.core.SdkInstance
import app.push.model.AdapterHolder

object InAppHandler {
    @JvmStatic
    fun handleInAppPayload(context: Context, sdkInstance: SdkInstance, payload: AdapterHolder) {
        sdkInstance.logger.log(4) { "InApp_InAppHandler handleInAppPayload() : campaign ${payload.campaignId}" }
    }
}
