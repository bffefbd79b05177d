/* A click that hands its bound item to a callback (kind 11: a store location to the location callback). */
package app.common

@Suppress("UNCHECKED_CAST")
class BoundCallbackLambda(private val kind: Int, private val callback: Function1<*, *>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(item)
    }
}
