/*
 * What the account details form reports when a field changes: the Field names the input (its id
 * in the view state's inputs and what it collects).
 */
package app.account2

import com.dorravex.model.shared.UserTextFieldPurpose

object AccountData {
    data class Field(val id: String, val purpose: UserTextFieldPurpose?)
}
