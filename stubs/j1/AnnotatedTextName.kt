/* Bridge (Compose ui text, not a stand-in): on AnnotatedString, `b` = its text. */
package j1

import androidx.compose.ui.text.AnnotatedString

val AnnotatedString.b: String get() = text
