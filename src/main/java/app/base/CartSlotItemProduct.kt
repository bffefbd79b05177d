/*
 * Pairs an optional product state with an optional list of cart attributes.
 */
package app.base

import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.product.ProductState

data class CartSlotItemProduct(
    val product: ProductState?, val attributes: List<CartAttributeItem>?
)
