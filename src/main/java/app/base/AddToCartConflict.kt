/*
 * The add-to-basket outcome when the store refuses the product for this customer: it needs a
 * signed-in customer, or a drop store's customer bought it already.
 */
package app.base

object AddToCartConflict : AddToCartResult
