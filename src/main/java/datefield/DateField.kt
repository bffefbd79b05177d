/*
 * A date input of the account form: the date as typed or picked (yyyy-MM-dd), the validation text
 * under it when isError, and a calendar button that opens the date picker; each change goes to
 * listener.
 */
package datefield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.date.DateTextField
import com.dorravex.android.R
import com.dorravex.model.theme.basket.TextFieldTheme

@Composable
fun DateField(
    value: String,
    fieldTheme: TextFieldTheme?,
    isError: Boolean,
    title: String,
    hint: String?,
    inputTextDescription: String?,
    leadingIconDescription: String?,
    trailingIconDescription: String?,
    validationText: String,
    listener: (String) -> Unit,
) {
    DateTextField(
        value = value,
        theme = fieldTheme,
        onValueChange = listener,
        isError = isError,
        errorMessage = validationText,
        placeholder = hint,
        hintStyle = fieldTheme?.placeholder,
        showIcon = false,
        pickerTitle = trailingIconDescription ?: title,
        cancelButtonText = stringResource(R.string.cancel_text),
    )
}
