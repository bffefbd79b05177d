/*
 * Serializable geo-notification settings; every field defaults to null, so decoding accepts input
 * that leaves out any of them.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class GeoNotification(
    val dailyTriggerLimit: Int? = null,
    val notificationPayload: GeoNotificationPayload? = null,
    val region: GeoNotificationRegion? = null,
    val triggerConditions: List<GeoNotificationTriggerCondition>? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "GeoNotification.a")
    }
}
