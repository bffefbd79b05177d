/*
 * Serializable circular region of a geo notification: its identifier, whether it is active, its
 * centre and its radius in metres. Only active regions are registered as geofences.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoNotificationRegion(
    @SerialName("identifier")
    val identifier: String? = null,
    @SerialName("isActive")
    val isActive: Boolean = false,
    @SerialName("center")
    val center: GeoNotificationRegionCenter? = null,
    @SerialName("radius")
    val radius: Float? = null,
)
