/*
 * Carries a product id, with an optional quantity override and cart line attributes.
 */
package app.base

data class GoToQuickAdd(
    val productId: String,
    val quantityOverride: Int? = null,
    val cartLineAttributes: List<*>? = null,
) : AbstractBase()
