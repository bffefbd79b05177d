/*
 * Holds a search field's current value, read when the keyboard's search action fires
 * (ComposeLambdaSwitch kind 3 submits its text).
 */
package focus

import androidx.compose.ui.text.input.TextFieldValue

class FocusManagerHolder(var content: TextFieldValue = TextFieldValue())
