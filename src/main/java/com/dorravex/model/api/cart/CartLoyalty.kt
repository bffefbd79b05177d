/*
 * Carries a cart's loyalty points reward; a missing key decodes to null.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartLoyalty(
    @SerialName("pointsReward")
    val pointsReward: Double? = null,
)
