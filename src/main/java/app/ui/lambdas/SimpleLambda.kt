/*
 * The push callback that a navigation bar row hands each of its options (app.compose.ComposableLambda
 * key 16, kind 27): the option's own link goes through the bar's ButtonLinker, so the callback has
 * nothing left to do.
 */
package app.ui.lambdas

class SimpleLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(link: Any?) = Unit
}
