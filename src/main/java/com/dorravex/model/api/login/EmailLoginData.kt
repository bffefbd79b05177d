/*
 * Customer account session kept in the preferences: access, refresh and id tokens and the access
 * token's expiry in epoch seconds. New tokens from response headers replace the stored ones by
 * copy. The account init's data carries the login page's address (uri) instead.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginData(
    @SerialName("accessToken")
    val accessToken: String? = null,
    @SerialName("refreshToken")
    val refreshToken: String? = null,
    @SerialName("idToken")
    val idToken: String? = null,
    @SerialName("expiresAt")
    val expiresAt: Int = 0,
    /** The customer-account login page the account init hands the login web view to open. */
    @SerialName("uri")
    val uri: String? = null,
) {
    /**
     * A session can be restored only when it holds both an access and a refresh token; an expired
     * access token is renewed with the refresh token, so expiresAt is not checked here.
     */
    fun isValid(): Boolean = !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()
}
