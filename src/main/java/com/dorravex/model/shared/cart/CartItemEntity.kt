/*
 * One cart line as a flat record; price, bundleProducts and attributes have the types that this
 * package's converters write to JSON strings.
 */
package com.dorravex.model.shared.cart

import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.cart.CartLineItemCost
import com.dorravex.model.api.cart.CartLineItemGiftDetails

data class CartItemEntity(
    val cartLineId: String,
    val ownerCartId: String?,
    val productId: String,
    val variationId: String,
    val variationName: String?,
    val quantity: Int,
    val price: CartLineItemCost?,
    val sellingPlanId: String?,
    val bundleProducts: List<CartBundleProductItem>?,
    val attributes: List<CartAttributeItem>?,
    val giftDetails: CartLineItemGiftDetails?
)
