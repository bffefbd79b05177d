/* compose-ui's AnnotatedString.Builder under the name the decompiled code uses. */
package richtext

typealias TextBuilder = androidx.compose.ui.text.AnnotatedString.Builder
