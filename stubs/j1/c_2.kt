/* Bridge (Compose UI text, not a stand-in): `j1.c_2` = AnnotatedString.Builder. */
package j1

typealias c_2 = androidx.compose.ui.text.AnnotatedString.Builder
