/*
 * Picks the Usercentrics base URL: domains.b when domains.a() is true, otherwise a fixed host
 * chosen by the network mode's ordinal.
 */
package app.consent4

import app.consent.NetworkMode
import com.usercentrics.sdk.UsercentricsDomains
import network.NetworkResolver

class UsercentricsUrlResolver(
    val networkMode: NetworkMode,
    val domains: UsercentricsDomains
) : NetworkResolver {
    // SendEventRequest reaches this resolver through the network.NetworkResolver that its helper holds.
    override fun baseUrl(): String = resolveBaseUrl()

    fun resolveBaseUrl() = if (domains.isCustom()) {
        domains.apiUrl
    } else {
        // Only ordinals 0 and 1 are mapped, so any further NetworkMode constant makes
        // resolveBaseUrl throw NoWhenBranchMatchedException.
        when (networkMode.ordinal) {
            0 -> "https://api.usercentrics.eu"
            1 -> "https://config.eu.usercentrics.eu"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
