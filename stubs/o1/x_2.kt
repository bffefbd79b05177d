/* Bridge (Compose ui text input, not a stand-in; obfuscated-names.md `o1.x_2`): `o1.x_2` = TextFieldValue. */
package o1

typealias x_2 = androidx.compose.ui.text.input.TextFieldValue
