/*
 * Holds a product id and name, either of which may be null.
 */
package app.base

data class CartWarningItem(
    val productId: String?, val productName: String?
)
