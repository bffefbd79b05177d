/*
 * The add-to-basket outcome before any attempt: nothing to tell the user.
 */
package app.base

object AddToCartIdle : AddToCartResult
