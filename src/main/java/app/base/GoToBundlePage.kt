/*
 * Carries a product id as an AbstractBase value.
 */
package app.base

data class GoToBundlePage(val productId: String) : AbstractBase()
