/*
 * Bridge (Compose ui text, not a stand-in): `j1.f_2` = AnnotatedString; AnnotatedString.Builder's
 * steps under R8's names (`c` append(String), `b` append(AnnotatedString), `i` pushStyle, `e`
 * pop(index)); `j1.h_2.c` = AnnotatedString.toUpperCase() in the current locale list.
 */
package j1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.toUpperCase

typealias f_2 = AnnotatedString

fun AnnotatedString.Builder.c(text: String) = append(text)

fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)

fun AnnotatedString.Builder.i(style: SpanStyle): Int = pushStyle(style)

fun AnnotatedString.Builder.e(index: Int) = pop(index)

object h_2 {
    @JvmStatic
    fun c(text: AnnotatedString): AnnotatedString = text.toUpperCase()
}
