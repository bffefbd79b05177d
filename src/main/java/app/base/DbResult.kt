/*
 * Wraps an AddToCartResult as an AbstractBase value.
 */
package app.base

data class DbResult(val result: AddToCartResult) : AbstractBase()
