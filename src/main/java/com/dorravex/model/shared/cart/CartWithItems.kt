/*
 * A stored cart read together with its lines; cart is null when the row holds no cart fields.
 */
package com.dorravex.model.shared.cart

data class CartWithItems(
    val cart: CartEntity?,
    val items: List<CartItemEntity>,
)
