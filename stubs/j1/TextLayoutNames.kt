/*
 * Bridge (Compose ui text, not a stand-in; obfuscated-names.md `j1.J_2`): on
 * TextLayoutResult `b` is its multiParagraph, `b(offset)` getBoundingBox, `j(start, end)`
 * getPathForRange; on MultiParagraph `g(position)` = getOffsetForPosition of the packed Offset and
 * `d(offset)` = getLineForOffset.
 */
package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

fun TextLayoutResult.j(start: Int, end: Int): Path = getPathForRange(start, end)

fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(Offset(position))

fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
