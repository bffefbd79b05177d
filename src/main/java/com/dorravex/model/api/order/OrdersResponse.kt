/*
 * Holds a decoded orders reply; absent keys fall back to an empty list, a null cursor and false.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("orders") val orders: List<Order>? = emptyList(),
    @SerialName("cursor") val cursor: String? = null,
    @SerialName("success") val success: Boolean = false,
)
