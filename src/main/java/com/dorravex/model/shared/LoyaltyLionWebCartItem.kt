/*
 * One cart line exchanged with the loyalty web page: the merchandise (variant) and product global
 * ids, quantity, line cost and attributes. Gson reads it from the page's JSON by these names.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyLionWebCartItem(
    @SerialName("merchandiseId")
    val merchandiseId: String = "",
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("totalCost")
    val totalCost: Double? = null,
    @SerialName("attributes")
    val attributes: Map<String, String>? = null,
)
