/*
 * Bridge (Compose runtime): a read-only state, the key of the Composer's movable-content map, and
 * mutableStateOf under the names the decompiled code imports.
 */
package state

typealias ValueState = androidx.compose.runtime.State<*>
typealias ContentKey = androidx.compose.runtime.MovableContent<Any?>

object States {
    @JvmStatic
    fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** A writable state under the names CodeHolder reads it by (kinds 4 and 18). */
typealias MutableValueState = androidx.compose.runtime.MutableState<*>
typealias ValueHolder = androidx.compose.runtime.MutableState<*>
