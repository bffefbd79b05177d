/*
 * Bridge (Compose ui text, not a stand-in): `j1.d_2` = AnnotatedString.Range (`a` item, `b` start,
 * `c` end, `d` tag), `j1.n_2` = LinkAnnotation (`b()` its styles; on TextLinkStyles `a` style, `b`
 * focusedStyle, `c` hoveredStyle, `d` pressedStyle), `j1.D_2` = SpanStyle (`c(other)` = merge).
 */
package j1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

typealias d_2 = AnnotatedString.Range<*>
typealias n_2 = LinkAnnotation
typealias D_2 = SpanStyle

val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
val AnnotatedString.Range<*>.d: String get() = tag

fun LinkAnnotation.b(): TextLinkStyles? = styles

val TextLinkStyles.a: SpanStyle? get() = style
val TextLinkStyles.b: SpanStyle? get() = focusedStyle
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle
val TextLinkStyles.d: SpanStyle? get() = pressedStyle

fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)

/** AnnotatedString.Builder.toAnnotatedString() */
fun AnnotatedString.Builder.j(): AnnotatedString = toAnnotatedString()
