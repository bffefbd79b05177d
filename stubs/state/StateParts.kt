/* Bridge (Compose runtime): a readable state and a writable float state. */
package state

typealias ReadableValue = androidx.compose.runtime.State<*>
typealias FloatValue = androidx.compose.runtime.MutableFloatState

fun androidx.compose.runtime.MutableFloatState.setFloat(value: Float) {
    floatValue = value
}

/** A mutable state of any value. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
