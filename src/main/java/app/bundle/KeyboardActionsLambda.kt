/*
 * Maps a keyboard action to a focus call: ids 1 to 3 move the focus down, others clear the focus.
 */
package app.bundle

import androidx.compose.foundation.text.KeyboardActionScope as c0_2
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardActionsLambda(private val focusManager: FocusManager, private val id: Int) : Function1<c0_2, Unit> {

    override fun invoke(keyboardActions: c0_2) {
        when (id) {
            0 -> focusManager.clearFocus()
            1, 2, 3 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus()
        }
    }
}
