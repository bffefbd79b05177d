/*
 * Groups cart slot item themes with loyalty points styling; either may be absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class CartTheme(
    val slots: List<CartSlotItemTheme>? = null,
    val loyaltyPoints: CartLoyaltyPoints? = null,
)
