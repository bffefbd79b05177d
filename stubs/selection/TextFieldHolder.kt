/*
 * A text field's selection side as SwitchLambda kind 20 reads it to place the magnifier: the drag
 * position, the field state (text, layout), the dragged handle, the current value and the offset
 * mapping. Written from that caller as plain interfaces over Compose's text types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

interface TextFieldHolder {
    val fieldState: FieldState?
    val handleState: State<*>
    val offsetMapping: OffsetMapping

    fun dragPosition(): Offset?

    fun currentValue(): TextFieldValue

    interface FieldState {
        val delegate: TextDelegate

        fun layoutResult(): LayoutProxy?
    }

    interface TextDelegate {
        val text: AnnotatedString
    }

    /** The field's text layout: positions in it, and the layout itself. */
    interface LayoutProxy {
        val layout: TextLayoutResult

        /** The position moved into the layout's coordinates, packed. */
        fun positionInLayout(position: Long): Long
    }
}

val Offset.packed: Long
    get() = packedValue

val TextLayoutResult.paragraphs: MultiParagraph
    get() = multiParagraph

fun MultiParagraph.lineIndexOf(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

fun TextLayoutResult.lineStart(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineEnd(line: Int): Float = getLineRight(line)

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
