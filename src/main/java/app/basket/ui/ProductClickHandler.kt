/*
 * Adapts callbacks that expect a slot's per-product attributes into the single-argument form that
 * product cells call, looking the attributes up in the slot's items map.
 */
package app.basket.ui

import app.base.CartSlotItem
import com.dorravex.model.api.cart.CartAttributeItem as CartSlotItemProduct
import com.dorravex.model.shared.product.ProductState

// Forwards a product callback together with the slot's attributes for that product
fun cartSlotProductList(
    slot: CartSlotItem?, callback:
        (ProductState, List<CartSlotItemProduct?>?) -> Unit
): (ProductState) -> Unit {
    // The lookup uses product.id. A null slot, a null items map or a missing key each give null
    // attributes, and the callback still runs.
    return { product ->
        callback.invoke(product, slot?.items?.get(product.id)?.attributes)
    }
}

// Forwards a product id callback together with the slot's attributes for that product
fun cartSlotProductIdCallback(
    slot: CartSlotItem?, callback:
        (String, List<CartSlotItemProduct?>?) -> Unit
): (String) -> Unit {
    // The same lookup as above, keyed directly by the product id string.
    return { productId ->
        callback.invoke(productId, slot?.items?.get(productId)?.attributes)
    }
}
