/*
 * The Auth0 single sign-on settings of the store, filled in by MainActivity from the app config
 * when both the client id and the domain are set. Sign-in and sign-up go through Auth0 only while
 * both values are non-empty.
 */
package auth

import com.auth0.android.Auth0

object VennAuth0 {
    var clientId: String = ""
    var domain: String = ""
    var account: Auth0? = null
}
