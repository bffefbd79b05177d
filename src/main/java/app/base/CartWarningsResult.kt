/*
 * A one-off basket event carrying the stock warnings the refreshed cart came back with.
 */
package app.base

data class CartWarningsResult(val warnings: CartWarnings) : AbstractBase()
