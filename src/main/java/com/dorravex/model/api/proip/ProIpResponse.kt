/*
 * IP geolocation reply: the caller's IP address (query), coordinates and country code, each null
 * when absent.
 */
package com.dorravex.model.api.proip

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProIpResponse(
    @SerialName("query")
    val query: String? = null,
    @SerialName("lat")
    val latitude: Double? = null,
    @SerialName("lon")
    val longitude: Double? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
)
