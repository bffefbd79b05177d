/*
 * Bridge (Compose runtime, not a stand-in): the decompiled code reads and writes State values
 * through their JVM accessors, `getValue()` / `setValue(v)`; `e0_2` = MutableFloatState with
 * `l(v)` = setFloatValue.
 */
package n0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias e0_2 = MutableFloatState

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

fun MutableFloatState.l(newValue: Float) {
    floatValue = newValue
}
