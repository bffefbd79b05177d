/*
 * Bridge (R8 lambda group of Compose foundation, not a stand-in): `C0.f_2(linkFound, linkRange,
 * newStyle, 16)` = TextAnnotatorScope.replaceStyle's transform (TextAnnotatorScope$replaceStyle$1 in
 * the library): a SpanStyle annotation with exactly the link's range, met after the link itself,
 * takes the new style (an empty SpanStyle when there is none); every annotation sets linkFound to
 * whether it is the link's own range. Only kind 16 is built with these arguments.
 */
package C0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.G_2

fun f_2(linkFound: G_2, linkRange: AnnotatedString.Range<*>, newStyle: Any?, kind: Int): Function1<AnnotatedString.Range<*>, AnnotatedString.Range<*>> {
    require(kind == 16) { "C0.f_2 kind $kind" }
    return { annotation ->
        val mapped =
            if (linkFound.element != 0 && annotation.item is SpanStyle &&
                annotation.start == linkRange.start && annotation.end == linkRange.end
            ) {
                AnnotatedString.Range(newStyle as SpanStyle? ?: SpanStyle(), annotation.start, annotation.end)
            } else {
                annotation
            }
        linkFound.element = if (linkRange == annotation) 1 else 0
        mapped
    }
}
