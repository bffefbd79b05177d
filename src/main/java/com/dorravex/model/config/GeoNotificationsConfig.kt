/*
 * Holds the geo-notification settings; every field is nullable and defaults to null, so missing
 * JSON keys still deserialize.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoNotificationsConfig(
    @SerialName("globalCooldownSeconds")
    val globalCooldownSeconds: Int? = null,
    @SerialName("globalDailyLimit")
    val globalDailyLimit: Int? = null,
    @SerialName("notifications")
    val notifications: List<GeoNotification>? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "GeoNotificationsConfig.a")
    }
}
