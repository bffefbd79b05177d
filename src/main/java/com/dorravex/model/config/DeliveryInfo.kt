/*
 * Serializable config giving a minimum delivery time in days, zero when the key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfo(
    @SerialName("minDeliveryTimeInDays")
    val minDeliveryTimeInDays: Int = 0
)
