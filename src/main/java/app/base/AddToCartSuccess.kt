/*
 * The add-to-basket outcome when the item was stored: the cart item as written, or null when the
 * caller only reports that the add went through.
 */
package app.base

import com.dorravex.model.shared.cart.CartItemEntity

data class AddToCartSuccess(val cartItem: CartItemEntity?) : AddToCartResult
