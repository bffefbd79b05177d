/*
 * A subscription selling plan of a variation: its id and name, whether the variation can only be
 * bought with a plan, and the prices the plan adjusts to.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellingPlan(
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String? = null,
    @SerialName("requiresSellingPlan")
    val requiresSellingPlan: Boolean? = null,
    @SerialName("priceAdjustments")
    val priceAdjustments: List<SellingPlanPriceAdjustment> = emptyList(),
)

/**
 * The price under a selling plan and the price it is compared with.
 */
@Serializable
data class SellingPlanPriceAdjustment(
    @SerialName("price")
    val price: Price? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
)
