/*
 * Stand-in (MoEngage FCM module): keeps an instance's push token; a new token is stored as the
 * push_token user attribute on the instance's job queue.
 */
package firebase

import android.content.Context
import app.core.Attribute
import app.core.AttributeType
import app.core.SdkInstance
import core.CoreInstanceProvider
import tasks.NamedTask

class TokenRegistrationHandler private constructor(val sdkInstance: SdkInstance) {

    fun processToken(context: Context, token: String, source: String) {
        if (token.isBlank()) return
        sdkInstance.taskHandler.submit(NamedTask("PUSH_TOKEN_$source", false, Runnable {
            CoreInstanceProvider.getController(sdkInstance).setUserAttribute(context, Attribute("push_token", token, AttributeType.GENERAL))
        }))
    }

    companion object {
        private val handlers = HashMap<String, TokenRegistrationHandler>()

        @JvmStatic
        fun forInstance(sdkInstance: SdkInstance): TokenRegistrationHandler = synchronized(handlers) {
            handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { TokenRegistrationHandler(sdkInstance) }
        }
    }
}
