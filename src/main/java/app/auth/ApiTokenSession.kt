/*
 * The API session of this process: AuthTokenInitializer starts it with the token it chose (the
 * stored "api_token" or a freshly fetched one), and the session keeps that token.
 */
package app.auth

import android.content.Context

object ApiTokenSession {

    @Volatile
    var token: String? = null
        private set

    fun initialize(context: Context, token: String) {
        this.token = token
    }
}
