/*
 * Holds an optional slot id, title and item map keyed by product id.
 */
package app.base

data class CartSlotItem(
    val slotId: String?, val title: String?, val items: Map<String, CartSlotItemProduct>?
)
