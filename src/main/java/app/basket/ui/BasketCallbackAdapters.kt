/*
 * The basket content's handlers in the forms the upsell section calls (kind picks the form): an
 * upsell product is in no cart slot, so the slot and the cart attributes are handed on as null.
 * CallbackAdapter kind 1: product card click (product, attributes) -> handler(product, attributes, no slot).
 * ItemCallbackAdapter kind 2: add to basket (product) -> handler(product, no attributes);
 * kind 3: quick add (product id) -> handler(product id, no attributes).
 */
package app.basket.ui

import app.callbacks.BasketCallback
import com.dorravex.model.api.cart.CartAttributeItem as CartSlotItemProduct
import com.dorravex.model.shared.product.ProductState

class CallbackAdapter(private val handler: BasketCallback, private val kind: Int) : (ProductState, List<CartSlotItemProduct?>?) -> Unit {
    override fun invoke(product: ProductState, attributes: List<CartSlotItemProduct?>?) {
        handler(product, attributes, null)
    }
}

@Suppress("UNCHECKED_CAST")
class ItemCallbackAdapter(private val handler: Function2<*, *, Unit>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            2 -> (handler as (ProductState, List<CartSlotItemProduct?>?) -> Unit)(item as ProductState, null)
            else -> (handler as (String, List<CartSlotItemProduct?>?) -> Unit)(item as String, null)
        }
    }
}
