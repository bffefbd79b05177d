/*
 * Stand-in (Facebook SDK, whose access-token manager keeps this internal): the grant type and the
 * graph path with which an access token is refreshed.
 */
package tokenrefresh

interface RefreshTokenInfo {
    fun grantType(): String

    fun graphPath(): String
}
