/* Bridge (Compose ui-text): a text field value; packedRange is its selection as one packed Long. */
package input

import androidx.compose.ui.text.input.TextFieldValue

typealias ComposeOffsetHolder = TextFieldValue

val TextFieldValue.packedRange: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
