package com.dorravex.model.api.cart

import com.dorravex.model.api.product.Product
import kotlinx.serialization.Serializable

/**
 * Data class for deserializing cart responses.
 */
@Serializable
data class CartData(
    val cartId: String? = null,
    val checkoutUrl: String? = null,
    val appliedGiftCards: List<String>? = null,
    val appliedDiscountCodes: List<String>? = null,
    val cost: CartCostData? = null,
    val lineItems: List<CartLineItemResponse>? = null,
    val productsInCart: Map<String, Product>? = null,
    val warningUpdates: CartWarningUpdates? = null,
    val productOptionSlots: Map<String, CartProductOptionSlot>? = null,
    val loyalty: CartLoyalty? = null,
)
