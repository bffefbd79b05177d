/*
 * Holds an optional slot id, title and untyped item map.
 */
package app.base

data class CartSlotItem(
    val slotId: String?, val title: String?, val items: Map<*, *>?
)
