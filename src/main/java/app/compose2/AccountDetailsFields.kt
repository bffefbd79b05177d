/*
 * The items of the account details list: one field per input of the state (the e-mail read-only,
 * phone numbers with the phone keyboard and the country found for them, dates with the date
 * picker), then the reset-password link and the save button.
 */
package app.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.account2.AccountData
import app.account2.AccountDetailsViewState
import app.ui.common.TextFieldGroup
import com.dorravex.android.R
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.account.AccountDetailsTheme
import datefield.DateField
import preferences.VennSharedPreferences

/**
 * Emits one list item per entry of state.userInputInfo, in list order, then the reset-password
 * link and the save control. Values and flags all come from the state, and edits only go out
 * through the callbacks, so a field shows new text only after the caller feeds a changed state
 * back in.
 */
fun LazyListScope.accountDetailsFields(
    state: AccountDetailsViewState,
    theme: AccountDetailsTheme?,
    vennSharedPreferences: VennSharedPreferences,
    onValueChange: (AccountData.Field, String) -> Unit,
    onPhoneCountryCodeChange: (String) -> Unit,
    onResetPasswordClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    // Each input's id is also its item key, so ids must be unique within userInputInfo, because
    // lazy lists reject duplicate keys.
    state.userInputInfo.forEach { input ->
        val field = AccountData.Field(input.id, input.purpose)
        item(key = input.id) {
            // The input's type picks the date field, while purpose still decides phone and e-mail
            // handling in the other branch.
            if (input.type == UserTextFieldInputType.DATE) {
                DateField(
                    value = input.value, fieldTheme = theme?.textFieldTheme, isError = !input.isValid,
                    title = input.title ?: "", hint = input.placeholder, inputTextDescription = null,
                    leadingIconDescription = null, trailingIconDescription = input.title,
                    validationText = input.errorMessage, listener = { onValueChange(field, it) },
                )
            } else {
                val isPhone = input.purpose == UserTextFieldPurpose.PHONE_NUMBER
                // A phone edit also reports state.detectedCountry, which is read from the state
                // this item was last composed with. The placeholder falls back to the title when
                // it is null, and text fields lock while isSubmitting is set.
                TextFieldGroup(
                    value = input.value,
                    theme = theme?.textFieldTheme,
                    onValueChange = { value ->
                        onValueChange(field, value)
                        if (isPhone) onPhoneCountryCodeChange(state.detectedCountry)
                    },
                    enabled = input.purpose != UserTextFieldPurpose.EMAIL && !state.isSubmitting,
                    isError = !input.isValid,
                    errorMessage = input.errorMessage,
                    placeholder = input.placeholder ?: input.title,
                    options = if (isPhone) KeyboardOptions(keyboardType = KeyboardType.Phone) else KeyboardOptions.Default,
                )
            }
        }
    }
    item {
        TextButton(onClick = onResetPasswordClicked) { Text(stringResource(R.string.forgot_password)) }
    }
    item {
        // While a save is in progress the button is swapped for a spinner, so onSaveClicked can't
        // be triggered from here again until isSubmitting clears.
        if (state.isSubmitting) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onSaveClicked) { Text(stringResource(R.string.account_save)) }
        }
    }
}
