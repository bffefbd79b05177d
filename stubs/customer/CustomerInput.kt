/*
 * Written from its only caller (DispatchAdapter.apply, default type): a value that is an
 * ActivityKeyDispatcher and also a CustomerApi whose input text is read. That the input is a
 * Compose TextFieldValue is a guess.
 */
package customer

import androidx.compose.ui.text.input.TextFieldValue

interface ActivityKeyDispatcher

interface CustomerApi {
    val input: TextFieldValue
}
