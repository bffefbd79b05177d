/*
 * Bridges (Compose foundation's internal selection helpers, SelectionAdjustment.kt):
 * adjustToBoundaries = SelectionLayout.adjustToBoundaries for a single selectable; moveAnchor =
 * the new anchor of the dragged handle (updateSelectionBoundary); withOffset = AnchorInfo's
 * changeOffset. moveAnchor follows the handle character by character: Compose's word
 * acceleration (snapping to word ends while expanding) needs the previous raw offset, which the
 * tree's layout does not keep, and is left out (a guess at the plainest behaviour).
 */
package selectionutil

import selection.SelectionAnchor
import selection.TextSelection
import app.core.VariantHolder
import selectable.SelectableInfo
import selection.BoundaryFunction
import selection.CrossStatus

object SelectionHelpers {
    @JvmStatic
    fun adjustToBoundaries(state: VariantHolder, boundary: BoundaryFunction): TextSelection {
        val info = state.secondary as SelectableInfo
        val crossed = state.getCrossState() == CrossStatus.CROSSED
        val startRange = boundary.getBoundary(info, info.rawStartOffset)
        val endRange = boundary.getBoundary(info, info.rawEndOffset)
        return TextSelection(
            info.anchorAt(if (crossed) startRange.end else startRange.start),
            info.anchorAt(if (crossed) endRange.start else endRange.end),
            crossed,
        )
    }

    @JvmStatic
    fun moveAnchor(state: VariantHolder, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
        val offset = if (state.flag) info.rawStartOffset else info.rawEndOffset
        if (info.selectableId == previous.selectableId && offset == previous.offset) {
            return previous
        }
        return info.anchorAt(offset)
    }

    @JvmStatic
    fun withOffset(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor =
        anchor.copy(direction = info.layoutResult.getBidiRunDirection(offset), offset = offset)
}
