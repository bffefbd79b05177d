/*
 * Serializable local push notification scheduled by the app: the condition that triggers it
 * (e.g. "newUser" or "abandonedBasket"), the delay in seconds, and its title and text.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutomaticPushNotification(
    @SerialName("pushDeliveryCondition")
    val pushDeliveryCondition: String = "",
    @SerialName("pushDeliveryDelay")
    val pushDeliveryDelay: Int = 0,
    @SerialName("pushTitle")
    val pushTitle: String? = null,
    @SerialName("pushContent")
    val pushContent: String = "",
)
