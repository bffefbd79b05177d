/* What observes each element of a set (app.internal.SwitchingFunction0 kind 5). */
package runtime

fun interface ObserverScope {
    fun observe(value: Any?)
}
