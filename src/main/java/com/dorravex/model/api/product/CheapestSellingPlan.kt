/*
 * The lowest selling plan price of a product, shown on subscription products.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheapestSellingPlan(
    @SerialName("price")
    val price: Price? = null,
)
