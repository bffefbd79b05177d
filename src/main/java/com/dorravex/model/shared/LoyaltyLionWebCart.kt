/*
 * Serializable cart holding its item lines and an optional total cost.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id falls back to "storefront" when callers or input omit it; totalCost may be null.
 */
@Serializable
data class LoyaltyLionWebCart(
    @SerialName("id")
    val id: String = "storefront",
    @SerialName("lines")
    val lines: List<LoyaltyLionWebCartItem>,
    @SerialName("totalCost")
    val totalCost: Double?,
)
