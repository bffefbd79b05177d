/*
 * Runs the default push-listener callback. Both versions fetch the helper's push message listener,
 * cast the payload to Bundle and log that default handling took no action. A non-Bundle payload
 * throws before the log line. Version 0 logs the default callback text, and any other version logs
 * the default payload callback text.
 */
package pushbase.handlers

import android.content.Context
import android.os.Bundle
import app.push.model.AdapterHolder
import kotlin.jvm.functions.Function0

internal class PushListenerCallback(
    val pushHelper: AuthSwitchMaps,
    val context: Context,
    val notificationPayload: AdapterHolder,
    val version: Int
) : Function0<Unit> {
    override fun invoke() {
        when (version) {
            0 -> {
                val listener = pushHelper.pushMessageListener
                val payload = notificationPayload.payload as Bundle
                listener.sdkInstance.logger.log(message = { "PushMessageListener : Default callback handling, no action taken." })
            }

            else -> {
                val listener = pushHelper.pushMessageListener
                val payload = notificationPayload.payload as Bundle
                listener.sdkInstance.logger.log(message = { "PushMessageListener : Default payload callback handling, no action taken." })
            }
        }

    }

}
