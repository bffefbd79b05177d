/*
 * Stand-in (Facebook login internals; facebook-login is not among the served jars): the login
 * request and the native-app and web login method handlers, as the tree's R8-merged DispatchRunnable
 * calls them. A handler keeps the last outcome it was given (nothing is sent to Facebook).
 */
package auth

import android.os.Bundle
import com.facebook.FacebookException

/** A login request (LoginClient.Request): the permissions asked for. */
class AuthRequest(@JvmField val permissions: Set<String> = emptySet())

/** Outcome of a login attempt as the handler received it. */
class AuthOutcome(
    @JvmField val request: AuthRequest,
    @JvmField val values: Bundle?,
    @JvmField val errorType: String?,
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: String?,
)

/** Native-app login (NativeAppLoginMethodHandler). */
open class NativeAuthHandler {
    @Volatile
    var outcome: AuthOutcome? = null

    /** Throws a FacebookException when the returned extras carry an error. */
    open fun validateExtras(request: AuthRequest, extras: Bundle) {
        val error = extras.getString("error") ?: extras.getString("error_type")
        if (error != null) throw FacebookException(extras.getString("error_message") ?: error)
    }

    open fun handleSuccess(request: AuthRequest, extras: Bundle) {
        outcome = AuthOutcome(request, extras, null, null, null)
    }

    open fun handleError(request: AuthRequest, errorType: String?, errorMessage: String?, errorCode: String?) {
        outcome = AuthOutcome(request, null, errorType, errorMessage, errorCode)
    }
}

/** Web login (WebLoginMethodHandler). */
open class WebAuthHandler {
    @Volatile
    var outcome: AuthOutcome? = null

    open fun validateExtras(request: AuthRequest, values: Bundle) {
        val error = values.getString("error") ?: values.getString("error_type")
        if (error != null) throw FacebookException(values.getString("error_message") ?: error)
    }

    open fun complete(request: AuthRequest, values: Bundle?, error: FacebookException?) {
        outcome = AuthOutcome(request, values, null, error?.message, null)
    }
}
