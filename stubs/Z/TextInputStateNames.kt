/*
 * Bridge (Compose foundation text internals, not a stand-in): on LegacyTextFieldState `b()` =
 * hasFocus, `d` = processor (EditProcessor), `e` = inputSession, `v` = onValueChange, `w` =
 * onImeActionPerformed; `Z.z_2` = the empty onDispose result of the text field's input-session
 * effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package Z

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

fun LegacyTextFieldState.b(): Boolean = hasFocus

val LegacyTextFieldState.d: EditProcessor get() = processor

var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) {
        inputSession = value
    }

val LegacyTextFieldState.v: Function1<TextFieldValue, Unit> get() = onValueChange

val LegacyTextFieldState.w: Function1<ImeAction, Unit> get() = onImeActionPerformed

class z_2 : DisposableEffectResult {
    override fun dispose() {}
}
