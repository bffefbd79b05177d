/*
 * Callbacks of the web view (CategoryLazyBuilder kind 4: the external-browser and external-mail
 * handlers, kinds 11 and 12) that capture nothing: the defaults a caller leaves, which do nothing
 * with the link they get (our reading; nothing in the tree says more).
 */
package app.handlers

class HandlerLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
