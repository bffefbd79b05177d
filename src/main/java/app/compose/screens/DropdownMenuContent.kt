/*
 * Builds the rows of an open dropdown menu. Every item except the one at selectedIndex becomes a
 * row. Its click object is a SelectorActions built from onSelect, the item and selectedItemState,
 * and its content is a SelectorItemContent built from setExpanded, the item and theme. A row's
 * click object is rebuilt when p.g reports a change for onSelect or the item, or when p.M()
 * returns n0.k_2.a.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.screens

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import P.B_2
import com.dorravex.model.theme.base.DropdownTheme
import app.functions.ComposableFunction3
import selector.SelectorActions
import selector.SelectorItemContent

class DropdownMenuContent(
    @JvmField val items: List<String>,
    @JvmField val selectedIndex: Int,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val selectedItemState: MutableState<Any?>,
    @JvmField val setExpanded: (Boolean) -> Unit,
    @JvmField val theme: DropdownTheme
) : ComposableFunction3 {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        receiver as B_2
        val p = composerArg as Composer
        val changed = changedArg as Int
        // Runs the body unless the parameters are unchanged and the group can be skipped.
        if (p.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // filterIndexed drops only the selected position, so a duplicate of the selected
            // string elsewhere in items still gets a row, and an out-of-range selectedIndex
            // removes nothing.
            val otherItems = items.filterIndexed { index, _ -> index != selectedIndex }
            for (item in otherItems) {
                val onSelect = this.onSelect
                val invalid = p.changed(onSelect) or p.changed(item)
                var onClick = p.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = SelectorActions(onSelect, item, selectedItemState, 1)
                    p.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                e0.v_2.b(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    ComposeUtils.rememberLambda(62389775, SelectorItemContent(setExpanded, item, theme, 17), p),
                    p,
                    196608
                )
            }
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
