/*
 * Bridge (Compose ui text input, not a stand-in): `o1.y_2` = TextInputService (its `a` and `b` are
 * in m.kt), `o1.B_2` = TextInputSession, `o1.j_2` = ImeOptions; on PlatformTextInputService
 * `e(...)` = startInput.
 */
package o1

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

typealias y_2 = TextInputService
typealias B_2 = TextInputSession
typealias j_2 = ImeOptions

fun PlatformTextInputService.e(
    value: TextFieldValue,
    imeOptions: ImeOptions,
    onEditCommand: Function1<List<EditCommand>, Unit>,
    onImeActionPerformed: Function1<ImeAction, Unit>,
) = startInput(value, imeOptions, onEditCommand, onImeActionPerformed)
