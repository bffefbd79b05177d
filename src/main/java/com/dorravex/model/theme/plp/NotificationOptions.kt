/*
 * Serializable options of the product page's back-in-stock notification.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationOptions(
    @SerialName("notificationBehavior")
    val notificationBehavior: NotificationBehavior? = null,
)
