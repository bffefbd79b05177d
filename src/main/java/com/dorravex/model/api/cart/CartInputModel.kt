/*
 * Serializable cart request pairing an optional cart id with line items.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.Serializable

@Serializable
data class CartInputModel(val cartId: String? = null, val lineItems: List<CartLineItemRequestModel>? = null)
