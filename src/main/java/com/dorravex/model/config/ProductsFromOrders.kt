/*
 * Serializable settings for push topics taken from the customer's orders: the tag that marks
 * purchases.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductsFromOrders(
    @SerialName("purchasesTag")
    val purchasesTag: String? = null,
)
