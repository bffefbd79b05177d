/*
 * Hands a registered request's result on: runs the callback the caller gave
 * (RestockRequestCoroutine calls it on the main dispatcher).
 */
package app.product.ui2

import app.icons.ResultCallback

internal fun LinkRouter(callback: ResultCallback) = callback.invoke()
