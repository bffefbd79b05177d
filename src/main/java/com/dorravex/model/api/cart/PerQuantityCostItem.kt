/*
 * Pairs price and compareAtPrice CartCostItem values; each stays null when absent from the JSON.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerQuantityCostItem(
    @SerialName("price")
    val price: CartCostItem? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: CartCostItem? = null,
)
