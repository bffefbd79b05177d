/*
 * Holds one basket line for a checkout request as a kotlinx-serializable data class, carrying
 * quantity, price, variation and product identifiers.
 */
package com.dorravex.model.api.order

import com.dorravex.model.api.cart.CartBundleProductItem
import kotlinx.serialization.Serializable

/**
 * Bundle products and line attributes default to null, so input that omits them still decodes.
 */
@Serializable
data class CheckoutRequestBasketItem(
    val quantity: Int,
    val variationId: String,
    val price: Double,
    val title: String,
    val productId: String,
    val sellingPlanId: String?,
    val bundleProducts: List<CartBundleProductItem>? = null,
    val lineItemAttributes: List<CheckoutLineItemAttribute>? = null
)
