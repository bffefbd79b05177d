/*
 * Stand-in (Compose foundation's internal SelectableInfo): one selectable text in a selection
 * layout: its id, the raw handle offsets and its text layout; anchorAt = anchorForOffset. It is
 * the tree's textlayout.SelectionInfo (start/end offsets = the raw handle offsets).
 */
package selectable

import selection.SelectionAnchor
import selection.TextSelection
import androidx.compose.ui.text.TextLayoutResult
import textlayout.SelectionInfo

class SelectableInfo(
    val selectableId: Long,
    val rawStartOffset: Int,
    val rawEndOffset: Int,
    val layoutResult: TextLayoutResult,
) : SelectionInfo {
    override val startOffset: Int get() = rawStartOffset

    override val endOffset: Int get() = rawEndOffset

    fun anchorAt(offset: Int): SelectionAnchor =
        SelectionAnchor(layoutResult.getBidiRunDirection(offset), offset, selectableId)
}
