/*
 * A one-argument callback wrapped as a click (ScreenLambda kind 21, kind 9 here): the click hands
 * the callback Unit as its event.
 */
package wrappers

class CallbackWrappers(private val callback: Function1<*, *>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Any?, Any?>).invoke(Unit)
    }
}
