/*
 * Stand-in (MoEngage FCM module): keeps an instance's push token; a new token is stored as the
 * push_token user attribute on the instance's job queue. refreshToken asks Firebase Messaging for
 * the current token; a refresh asked for while one runs is run once more when it ends.
 */
package firebase

import android.content.Context
import app.core.Attribute
import app.core.AttributeType
import app.core.SdkInstance
import com.google.firebase.messaging.FirebaseMessaging
import core.CoreInstanceProvider
import tasks.NamedTask

class TokenRegistrationHandler private constructor(val sdkInstance: SdkInstance) {

    /** True while a token request to Firebase Messaging runs. */
    @Volatile
    var isTokenRefreshInProgress: Boolean = false
        private set

    /** Set when a refresh is asked for while one runs. */
    @Volatile
    var isRefreshPending: Boolean = false

    fun processToken(context: Context, token: String, source: String) {
        if (token.isBlank()) return
        sdkInstance.taskHandler.submit(NamedTask("PUSH_TOKEN_$source", false, Runnable {
            CoreInstanceProvider.getController(sdkInstance).setUserAttribute(context, Attribute("push_token", token, AttributeType.GENERAL))
        }))
    }

    /** Fetches the FCM token and registers it; a pending refresh then runs again. */
    fun refreshToken(context: Context) {
        val appContext = context.applicationContext
        synchronized(this) {
            if (isTokenRefreshInProgress) {
                isRefreshPending = true
                return
            }
            isTokenRefreshInProgress = true
            isRefreshPending = false
        }
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { processToken(appContext, it, PushTokenType.FCM.name) }
                } else {
                    sdkInstance.logger.log(1, task.exception) { "FCM_TokenRegistrationHandler refreshToken() : token request failed" }
                }
                finishRefresh(appContext)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "FCM_TokenRegistrationHandler refreshToken() : " }
            finishRefresh(appContext)
        }
    }

    private fun finishRefresh(context: Context) {
        val again = synchronized(this) {
            isTokenRefreshInProgress = false
            isRefreshPending.also { isRefreshPending = false }
        }
        if (again) refreshToken(context)
    }

    companion object {
        private val handlers = HashMap<String, TokenRegistrationHandler>()

        @JvmStatic
        fun forInstance(sdkInstance: SdkInstance): TokenRegistrationHandler = synchronized(handlers) {
            handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { TokenRegistrationHandler(sdkInstance) }
        }
    }
}
