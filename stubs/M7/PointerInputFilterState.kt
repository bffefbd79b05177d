/*
 * Bridge (Compose ui input.pointer, not a stand-in): on the PointerInputFilter a
 * PointerInteropFilter dispatches through (an anonymous class in compose ui), `c` is its private
 * dispatch state (a `S0.v_2` value), written by reflection.
 */
package M7

import androidx.compose.ui.input.pointer.PointerInputFilter
import privateaccess.declaredField

private fun stateField(holder: PointerInputFilter) =
    declaredField(holder.javaClass, "state")

var PointerInputFilter.c: Any?
    get() = stateField(this).get(this)
    set(value) = stateField(this).set(this, value)
