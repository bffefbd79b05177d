/* Bridge (Facebook SDK): the current access token. */
package util3

import com.facebook.AccessToken

object TokenStore {
    @JvmStatic
    fun currentToken(): AccessToken? = AccessToken.getCurrentAccessToken()
}

/** The expiry date Facebook gives tokens without one (its private DEFAULT_EXPIRATION_TIME: never). */
val AccessToken.Companion.defaultDate: java.util.Date
    get() = java.util.Date(Long.MAX_VALUE)
