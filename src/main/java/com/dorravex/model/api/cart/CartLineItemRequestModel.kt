package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for a line item in the cart
 *
 * @property cartLineId ID of the line item in the cart
 * @property productId product ID for the line item
 * @property variationId variation ID for the line item
 * @property quantity the quantity of the line item in the cart
 * @property sellingPlanId the selling plan ID of the product/variation
 * @property bundleProducts list of bundled products associated with the line item
 * @property attributes list of attributes associated with the line item
 *
 */
@Serializable
data class CartLineItemRequestModel(
    @SerialName("cartLineId")
    val cartLineId: String? = null,
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("quantity")
    val quantity: Int,
    @SerialName("sellingPlanId")
    val sellingPlanId: String? = null,
    @SerialName("bundleProducts")
    val bundleProducts: List<CartBundleProductItem>? = null,
    @SerialName("attributes")
    val attributes: List<CartAttributeItem>? = null
)
