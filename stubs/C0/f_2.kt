/*
 * Bridge (R8 lambda of Compose foundation, not a stand-in): `C0.f_2(processor, onValueChange,
 * sessionRef)` is the onEditCommand callback TextFieldDelegate.restartInput hands to the platform
 * input service: the edit commands go through TextFieldDelegate.onEditCommand with the session the
 * ref holds by then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package C0

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class f_2(
    private val processor: EditProcessor,
    private val onValueChange: Function1<TextFieldValue, Unit>,
    private val sessionRef: Ref.ObjectRef<Any?>,
) : Function1<List<EditCommand>, Unit> {
    override fun invoke(ops: List<EditCommand>) {
        TextFieldDelegate.onEditCommand(ops, processor, onValueChange, sessionRef.element as TextInputSession?)
    }
}
