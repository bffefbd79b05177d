/*
 * Stand-in (Usercentrics SDK): where the user is, as a country and region code; a() is true for
 * a location that cannot be used (no country).
 */
package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.Serializable

@Serializable
data class UsercentricsLocation(val countryCode: String = "", val regionCode: String = "") {
    fun a(): Boolean = countryCode.isBlank()
}
