/*
 * Button callbacks over one remembered state holder (the edit-address screen's error dialog):
 * kinds 11 and 12 are the dialog's two buttons, and both close it by clearing the flag.
 */
package common

import androidx.compose.runtime.MutableState

class StateActions(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flag = state as MutableState<Boolean>
        when (kind) {
            11, 12 -> flag.value = false
        }
    }
}
