/*
 * Serializable title and body of the notification shown when a geofence triggers; each is null
 * when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoNotificationPayload(
    @SerialName("title")
    val title: String? = null,
    @SerialName("body")
    val body: String? = null,
)
