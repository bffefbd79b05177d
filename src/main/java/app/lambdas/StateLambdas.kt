/*
 * Names CategoryLazyBuilder takes lambdas by: ListIndexLambda (the list's per-index content type,
 * listkeys.ListIndexLambda), and StateLambda, which writes what it is given into [state] (kind 16:
 * the web view, as createWebView hands it to its javaScriptInterfaces step; our reading).
 */
package app.lambdas

import androidx.compose.runtime.MutableState

typealias ListIndexLambda = listkeys.ListIndexLambda

class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
