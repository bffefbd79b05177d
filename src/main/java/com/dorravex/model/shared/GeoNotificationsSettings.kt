/*
 * Serializable geo-notification state: stored day time, cooldown time and daily count default to
 * zero, alongside a nullable GeoNotificationsConfig.
 */
package com.dorravex.model.shared

import com.dorravex.model.config.GeoNotificationsConfig
import kotlinx.serialization.Serializable

@Serializable
data class GeoNotificationsSettings(
    val storedDayTime: Long = 0L,
    val storedCooldownTime: Long = 0L,
    val storedDailyCount: Int = 0,
    val geoNotifications: GeoNotificationsConfig?,
)
