/*
 * Serializable store whose stock can be checked: its location id and name and its coordinates.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreStockLocation(
    @SerialName("locationId")
    val locationId: String? = null,
    @SerialName("locationName")
    val locationName: String? = null,
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null,
)
