/*
 * A cart line's choice of variation, as the product page's basket quantity changes look the line's
 * variation up (`product.getVennVariation(cartInfo.selectedOptionsSelector)`): the cart keeps the
 * line's variation id, not the options that picked it, so the variation is found by that id.
 */
package app.productpage

import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

class CartLineSelection(val variationId: String)

/** The cart line's choice of variation. */
val CartItemEntity.selectedOptionsSelector: CartLineSelection
    get() = CartLineSelection(variationId)

/** The variation of the cart line's choice, or the first variation when the product no longer has it. */
fun ProductState.getVennVariation(selection: CartLineSelection): ProductVariationState =
    getVariationState(selection.variationId) ?: variations.first()
