/*
 * The cart repository under the name the loyalty web view's message handler casts to, and the cart it
 * reads there: the store's current cart with its line items.
 */
package cart

import com.dorravex.model.shared.cart.CartWithItems

typealias CartStore = CartRepository

/** The store's current cart with its line items, or null when none is stored. */
fun CartRepository.currentCart(): CartWithItems? = loadCartWithItems()
