/*
 * A product card click in the basket: the product, its cart attributes and the cart slot it was
 * shown in (null outside a slot, e.g. an upsell product).
 */
package app.callbacks

import app.base.CartSlotItem
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.product.ProductState

typealias BasketCallback = (ProductState, List<CartAttributeItem?>?, CartSlotItem?) -> Unit
