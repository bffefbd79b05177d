/*
 * Composable wrappers that render one custom account field as either a date field or a
 * single-select field. Each takes the field's current value, placeholder and validity from
 * UserTextFieldInputData, plus the text-field theme. Both send edits through a remembered
 * TextFieldChangeListener, so the parent's (id, value) callback learns which field changed.
 */
package account.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.theme.account.AccountDetailsTheme
import datefield.DateField
import app.helpers2.AppHelpers
import com.dorravex.android.R
import selectfield.ValueTextField

@Composable
fun DobValueTextField(
    data: UserTextFieldInputData,
    theme: AccountDetailsTheme?,
    onValueChange: (String, String) -> Unit
) {
        DateField(
            value = data.value,
            fieldTheme = theme?.textFieldTheme,
            isError = !data.isValid,
            title = AppHelpers.getStringResource(R.string.title_label),
            hint = data.placeholder,
            inputTextDescription = null,
            leadingIconDescription = null,
            trailingIconDescription = AppHelpers.getStringResource(R.string.dob_hint),
            validationText = AppHelpers.getStringResource(R.string.getting_started_expiry_date_invalid),
            listener = remember(onValueChange, data) {
                // Remembered with onValueChange and data as keys, so the same listener is reused
                // across recompositions until either one changes.
                TextFieldChangeListener(
                    onValueChange,
                    data
                )
            }
        )
    }

@Composable
fun SingleSelectTextField(
    data: UserTextFieldInputData,
    theme: AccountDetailsTheme?,
    onValueChange: (String, String) -> Unit
    ) {
        // Wired the same way as the date field, but also passes the field's option list. The error
        // state is the inverse of data.isValid.
        ValueTextField(
            value = data.value,
            fieldTheme = theme?.textFieldTheme,
            options = data.options,
            isError = !data.isValid,
            title = AppHelpers.getStringResource(R.string.title_label),
            hint = data.placeholder,
            inputTextDescription = null,
            listener = remember(onValueChange, data) {
                TextFieldChangeListener(
                    onValueChange,
                    data
                )
            }
        )
}
