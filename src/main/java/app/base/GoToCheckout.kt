/*
 * Carries a checkout URL string as an AbstractBase value.
 */
package app.base

data class GoToCheckout(val checkoutUrl : String) : AbstractBase()
