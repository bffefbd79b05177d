/*
 * The selector's pending action (ComposeLambdaSwitch kind 25): the cart line the opener asked to
 * add (its attributes, given with the selector's arguments), which a variation tap then completes
 * by adding the product and going on; null when the selector was opened only to pick.
 */
package app.product.ui2

import com.dorravex.model.api.cart.CartAttributeItem

val ViewState.pendingAction: List<CartAttributeItem>? get() = cartLineAttributes
