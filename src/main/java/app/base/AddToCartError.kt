/*
 * The add-to-basket outcome when the product could not be stored, for example because it or its
 * cart line was not found.
 */
package app.base

object AddToCartError : AddToCartResult
