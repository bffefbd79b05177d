/*
 * A one-off screen event with no data: the product page emits it once a restock notification was
 * set, and the screens show a toast when they take it from their event state.
 */
package app.base

object CartEventConstants : AbstractBase() {
    /** The event instance that callers emit. */
    @JvmField
    val ADD_TO_CART: CartEventConstants = this
}
