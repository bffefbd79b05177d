/*
 * Cost of the whole cart; the total stays null when absent.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartCostData(
    @SerialName("total")
    val total: CartCostItem? = null,
)
