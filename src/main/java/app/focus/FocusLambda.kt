/*
 * The picker's search field focus (app.chat.WalletContentLambda kind 0, built with kind 6 only):
 * once the field is laid out the first time it asks for focus and marks the focus state, so the
 * keyboard opens on the field once.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusLambda(private val kind: Int, private val focusRequester: FocusRequester, private val focusState: MutableState<*>) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        if (focusState.value != true) {
            focusRequester.requestFocus()
            (focusState as MutableState<Any?>).value = true
        }
    }
}
