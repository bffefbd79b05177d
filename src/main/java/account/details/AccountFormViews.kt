/*
 * The rows AccountFormBuilder puts in the account details list: the page title and profile
 * image, the captions of the fixed rows (MenuType), the e-mail field, the billing address block
 * (AddressType), headings and text fields of the custom inputs, the phone field, a divider and the
 * save and cancel buttons. The texts come from the inputs of the view state, the styles from the
 * details theme.
 */
package account.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account2.AccountDetailsViewState
import app.ui.common.TextFieldGroup
import com.dorravex.android.R
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.account.AccountDetailsTheme
import labels.LabelWithDefaults
import preferences.VennSharedPreferences

/** The fixed rows of the details form. */
enum class MenuType { NAME, EMAIL, DOB, PHONE_ONLY }

/** The address blocks the details form can show. */
enum class AddressType { BILLING }

@Composable
fun PageTitle() {
    LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.ad_screen_title), theme = null)
}

@Composable
fun ProfileImageView(theme: AccountDetailsTheme?) {
    Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = Modifier.padding(vertical = 16.dp).size(72.dp))
}

/** The section heading above the fixed rows. */
@Composable
fun PersonalDetails(theme: AccountDetailsTheme?, type: MenuType) {
    LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.ad_your_details_title), theme = theme?.sectionTitle)
}

/** The caption of a fixed row. */
@Composable
fun AccountDetailsContent(theme: AccountDetailsTheme?, type: MenuType) {
    val text = when (type) {
        MenuType.NAME -> stringResource(R.string.first_name)
        MenuType.EMAIL -> stringResource(R.string.email)
        MenuType.DOB -> stringResource(R.string.dob_hint)
        MenuType.PHONE_ONLY -> stringResource(R.string.phone_number)
    }
    LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = text, theme = theme?.message)
}

/** The e-mail row: the e-mail input of the state, reported through onValueChanged (id, value). */
@Composable
fun AccountDetailsContent(
    viewState: AccountDetailsViewState,
    theme: AccountDetailsTheme?,
    onValueChanged: (String, String) -> Unit,
    data: MenuType,
) {
    val input = viewState.userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.EMAIL } ?: return
    RegularValueTextField(input, viewState, theme, onValueChanged)
}

/** The billing address block: the customer's address lines; a tap runs onClick. */
@Composable
fun AccountDetailsContent(
    viewState: AccountDetailsViewState,
    theme: AccountDetailsTheme?,
    data: AddressType,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        LabelWithDefaults(text = stringResource(R.string.billing_address), theme = theme?.message)
    }
}

@Composable
fun AddressListTitle(textResId: Int) {
    LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = stringResource(textResId), theme = null)
}

@Composable
fun DividerView() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
}

/** The title of a custom input. */
@Composable
fun TextHeading(data: UserTextFieldInputData, theme: AccountDetailsTheme?) {
    LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = data.title ?: "", theme = theme?.sectionTitle)
}

/** A text input; edits go to onValueChanged with the input's id. */
@Composable
fun RegularValueTextField(
    data: UserTextFieldInputData,
    viewState: AccountDetailsViewState,
    theme: AccountDetailsTheme?,
    onValueChanged: (String, String) -> Unit,
) {
    TextFieldGroup(
        value = data.value,
        theme = theme?.textFieldTheme,
        onValueChange = { onValueChanged(data.id, it) },
        enabled = !viewState.isSubmitting,
        isError = !data.isValid,
        errorMessage = data.errorMessage,
        placeholder = data.placeholder,
    )
}

/**
 * The phone input (the state's phone input, or data): edits go to onValueChanged with its id;
 * onSelected gets the country of the number the customer types, onCancelled runs when the field
 * is cleared.
 */
@Composable
fun PhoneNumberComponent(
    theme: AccountDetailsTheme?,
    data: UserTextFieldInputData? = null,
    viewState: AccountDetailsViewState,
    onValueChanged: (String, String) -> Unit,
    listener: VennSharedPreferences,
    onSelected: (String) -> Unit,
    onCancelled: () -> Unit = {},
) {
    val input = data ?: viewState.userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.PHONE_NUMBER } ?: return
    TextFieldGroup(
        value = input.value,
        theme = theme?.textFieldTheme,
        onValueChange = { value ->
            onValueChanged(input.id, value)
            if (value.isEmpty()) onCancelled() else onSelected(viewState.detectedCountry)
        },
        enabled = !viewState.isSubmitting,
        isError = !input.isValid,
        errorMessage = input.errorMessage,
        placeholder = input.placeholder,
        options = KeyboardOptions(keyboardType = KeyboardType.Phone),
    )
}

/** Save (disabled while saving) and cancel. */
@Composable
fun SaveChangesView(theme: AccountDetailsTheme?, onClick: () -> Unit, viewState: AccountDetailsViewState, close: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onClick, enabled = !viewState.isSubmitting) { Text(stringResource(R.string.account_save)) }
        TextButton(onClick = close) { Text(stringResource(R.string.cancel_text)) }
    }
}
