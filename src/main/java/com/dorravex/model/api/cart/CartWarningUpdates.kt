/*
 * Groups cart line items reported out of stock or short of stock; each list stays null when
 * omitted.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartWarningUpdates(
    @SerialName("outOfStock")
    val outOfStock: List<CartLineItemResponse>? = null,
    @SerialName("notEnoughStock")
    val notEnoughStock: List<CartLineItemResponse>? = null
)
