/*
 * Adapts a one-argument value callback to the shared (id, value) callback by passing the bound
 * field's id first.
 */
package account.details

import com.dorravex.model.shared.UserTextFieldInputData

class TextFieldChangeListener(
    private val onValueChange: (String, String) -> Unit,
    private val data: UserTextFieldInputData
) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChange(data.id, value)
    }
}
