/*
 * Stand-ins (Compose foundation text selection, whose Selection is internal in the served
 * version; under the names the decompiled selection code uses): TextSelection = Selection (start,
 * end, handlesCrossed), SelectionAnchor = Selection.AnchorInfo (direction, offset, selectable id),
 * with their fields as in Compose; CrossState = the tree's CrossStatus; SelectionAdjuster = Compose's (internal) SelectionAdjustment, adjust taking the
 * selection layout (app.core.VariantHolder, its SingleSelectionLayout role); BoundaryFunction =
 * Compose's BoundaryFunction; BoundaryFunctions.fallback = the word boundary that Compose's Word
 * adjustment uses.
 */
package selection

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextRange
import app.core.VariantHolder
import selectable.SelectableInfo

data class SelectionAnchor(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

data class TextSelection(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean = false)

typealias CrossState = CrossStatus

interface SelectionAdjuster {
    fun adjust(state: VariantHolder): TextSelection
}

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): TextRange
}

object BoundaryFunctions {
    @JvmField
    val fallback: BoundaryFunction = BoundaryFunction { info, offset -> info.layoutResult.getWordBoundary(offset) }
}
