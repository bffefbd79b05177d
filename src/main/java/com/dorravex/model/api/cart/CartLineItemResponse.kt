/*
 * Holds one cart line as decoded by kotlinx.serialization: its ids, quantity, cost, selling plan,
 * bundle contents, attributes and gift details.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes, leaving that
 * field null instead of throwing.
 */
@Serializable
data class CartLineItemResponse(
    @SerialName("cartLineId")
    val cartLineId: String? = null,
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("cost")
    val cost: CartLineItemCost? = null,
    @SerialName("sellingPlanId")
    val sellingPlanId: String? = null,
    @SerialName("bundleProducts")
    val bundleProducts: List<CartBundleProductItem>? = null,
    @SerialName("attributes")
    val attributes: List<CartAttributeItem>? = null,
    @SerialName("giftDetails")
    val giftDetails: CartLineItemGiftDetails? = null,
)
