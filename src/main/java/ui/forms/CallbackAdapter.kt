/*
 * Adapts a one-argument call to one of two delegates chosen by mode; both the delegate and the
 * argument are cast to the types that mode expects, so a mismatched pair fails with a
 * ClassCastException when invoke runs, not when the adapter is built.
 */
package ui.forms

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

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
                val callback = delegate as Function1<TextFieldValue, Unit>
                val value = p1 as TextFieldValue
                callback.invoke(value.copy(text = value.text.take(index)))
            }
            else -> {
                val map = delegate as MutableMap<Int, Float>
                val node = p1 as LayoutCoordinates
                // the vertical position of the node in the root
                val float = node.positionInRoot().y
                map.put(index, float)
            }
        }
    }
}
