/*
 * Adapts a one-argument call to one of two delegates chosen by mode; both the delegate and the
 * argument are cast to the types that mode expects, so a mismatched pair fails with a
 * ClassCastException when invoke runs, not when the adapter is built.
 */
package ui.forms

import W0.h0
import W0.t_2
import kotlin.text.E_2
import o1.x_2
import x0.u_2

// Callback whose behaviour depends on [mode]: 0 forwards an updated copy of the text value to the
// callback, any other mode stores a float taken from the argument in the map under [index].
class CallbackAdapter(
    private val index: Int,
    private val mode: Int,
    private val delegate: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val callback = delegate as Function1<x_2, Unit>
                val value = p1 as x_2
                callback.invoke(x_2.b(value, E_2.D(index, value.a.b), 0L, 6))
            }
            else -> {
                val map = delegate as u_2
                val node = p1 as t_2
                // low 32 bits of the packed value hold the float
                val float = Float.fromBits(((h0.e(node).b() and 4294967295L).toInt()))
                map.put(index, float)
            }
        }
    }
}
