/*
 * Flat cart record keyed by cartId and storeKey, with nullable cost data.
 */
package com.dorravex.model.shared.cart

import com.dorravex.model.api.cart.CartCostData

data class CartEntity (
    val cartId: String,
    val storeKey: String,
    val price: CartCostData?
)
