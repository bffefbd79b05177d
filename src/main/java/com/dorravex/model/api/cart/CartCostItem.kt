/*
 * An amount of money with its currency code, as used in cart costs; both may be null.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartCostItem(
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null,
)
