/*
 * Describes one device's push-notification registration as a serializable request body, tying its
 * token, permission flag and timezone to an optional email and customer id.
 */
package com.dorravex.model.api.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VennUserNotificationRequest(
    @SerialName("fcmToken")
    val fcmToken: String,
    @SerialName("email")
    val email: String?,
    @SerialName("customerId")
    val customerId: String?,
    @SerialName("deviceNotificationsEnabled")
    val deviceNotificationsEnabled: Boolean,
    @SerialName("timezone")
    val timezone: String,
)
