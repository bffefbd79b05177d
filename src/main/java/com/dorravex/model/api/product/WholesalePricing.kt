/*
 * Wholesale price and compare-at price of one variation, used for customers with the wholesale
 * tag.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WholesalePricing(
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
)
