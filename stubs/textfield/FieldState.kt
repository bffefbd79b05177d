/*
 * Bridge (Compose foundation): a text field's state (a guess from its one caller, which pairs it
 * with the field's text layout).
 */
package textfield

typealias FieldState = androidx.compose.foundation.text.input.TextFieldState
