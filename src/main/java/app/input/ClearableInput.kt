/*
 * A text input with a clear button (app.basket3.ViewClickListener kind 28 clears its text and then
 * tells it the text was cleared).
 */
package app.input

import android.widget.EditText

interface ClearableInput {
    /** The input's text field, null while it has none. */
    val editText: EditText?

    fun onTextCleared()
}
