/* Text with annotations under the name CodeHolder (kind 19) reads it by: Compose's AnnotatedString (`annotationsIn` = its string annotations over a range). */
package richtext

import androidx.compose.ui.text.AnnotatedString

typealias RichText = AnnotatedString

fun AnnotatedString.annotationsIn(start: Int, end: Int): List<AnnotatedString.Range<String>> = getStringAnnotations(start, end)
