/* Bridge (Compose ui text): TextLayout = TextLayoutResult, input = its layoutInput, value = an AnnotatedString's text. */
package layout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

typealias TextLayout = TextLayoutResult

val TextLayoutResult.input: TextLayoutInput get() = layoutInput

val AnnotatedString.value: String get() = text
