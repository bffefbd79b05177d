/*
 * CallbackLambda's kinds that capture nothing (8 and 9, the web view's custom-callback and
 * url-interception handlers in CategoryLazyBuilder kind 4): the defaults a caller leaves, which do
 * nothing (our reading).
 */
package app.callbacks

@Suppress("UNUSED_PARAMETER")
fun CallbackLambda(kind: Int): (Any?, Any?) -> Unit = { _, _ -> }
