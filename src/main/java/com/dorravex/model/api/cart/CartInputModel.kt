/*
 * Serializable cart request pairing an optional cart id with line items.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.Serializable

@Serializable
// discountCodes asks the cart service to apply those codes; the reply lists the ones it accepted.
data class CartInputModel(val cartId: String? = null, val lineItems: List<CartLineItemRequestModel>? = null, val discountCodes: List<String>? = null)
