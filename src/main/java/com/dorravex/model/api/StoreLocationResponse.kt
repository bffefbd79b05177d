/*
 * One store of the store locator, with its name and, when known, its map position.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationResponse(
    @SerialName("name")
    val name: String = "",
    @SerialName("location")
    val location: StoreLocationCoordinates? = null,
)

@Serializable
data class StoreLocationCoordinates(
    @SerialName("latitude")
    val latitude: Double = 0.0,
    @SerialName("longitude")
    val longitude: Double = 0.0,
)
