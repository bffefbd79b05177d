/*
 * The outcome of adding a product to the basket, as the cart repository returns it and the
 * add-to-basket handlers react to it: success with the stored cart item, a conflict, an error,
 * or idle before any attempt.
 */
package app.base

sealed interface AddToCartResult
