/*
 * The click of a dropdown menu row (app.compose.screens.DropdownMenuContent, kind 1): the row's
 * item becomes the selected item and is handed to onSelect. Written from that one caller.
 */
package selector

import androidx.compose.runtime.MutableState

class SelectorActions(
    private val onSelect: (String) -> Unit,
    private val item: String,
    private val selectedItemState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedItemState.value = item
        onSelect(item)
    }
}
