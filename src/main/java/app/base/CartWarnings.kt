/*
 * Groups two nullable untyped lists for out-of-stock and not-enough-stock entries.
 */
package app.base

data class CartWarnings(
    val outOfStock: List<*>?, val notEnoughStock: List<*>?
)
