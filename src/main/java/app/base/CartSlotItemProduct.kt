/*
 * Pairs an optional product state with an optional untyped attribute list.
 */
package app.base

import com.dorravex.model.shared.product.ProductState

data class CartSlotItemProduct(
    val product: ProductState?, val attributes: List<*>?
)
