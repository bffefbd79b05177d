/*
 * The two parts of the account details screen that AccountDetailsScreen puts in its scaffold: the
 * top bar (back button and title) and the form. The form resolves the details theme into
 * themeState, shows one field per input (phone and date fields get their own pickers, the e-mail
 * is read-only), then the password reset link and the save button.
 */
package app.account2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.date.DateTextField
import app.phone.PhoneTextField
import app.ui.common.TextFieldGroup
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import labels.LabelWithDefaults

@Composable
fun AccountDetailsTopBar(buttonLinker: (Any?) -> Unit, themeState: MutableState<ThemeStyle?>, goBack: () -> Unit) {
    // The theme comes from themeState, which AccountDetailsBody fills. Until it does, the value is
    // null, so the bar shows the account_details string with default styling.
    val theme = themeState.value?.theme as AccountDetailsTheme?
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        // A configured title text takes precedence over the string resource, and the title theme
        // styles either one.
        LabelWithDefaults(text = theme?.title?.text ?: stringResource(R.string.account_details), theme = theme?.title)
    }
}

@Composable
fun AccountDetailsBody(viewModel: AccountDetailsViewModel, viewState: AccountDetailsViewState, themeState: MutableState<ThemeStyle?>) {
    val config = viewModel.config
    // The effect is keyed on config, so the theme is looked up once per config instance rather
    // than on every recomposition. The first frame draws with a null theme, and setting themeState
    // then triggers a redraw with the resolved styles.
    LaunchedEffect(config) {
        themeState.value = VennStyles.getTheme(
            config.getThemeConfig().accountDetailsTheme,
            config.getInfoConfig(),
            ScreenConfigurations.AccountDetails
        )
    }
    // All three field kinds share this one text field theme; when it is null, each falls back to
    // its own defaults.
    val fieldTheme = (themeState.value?.theme as AccountDetailsTheme?)?.textFieldTheme
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The list draws one row per entry of userInputInfo, in order. Each row's edits go to
        // updateField under that entry's id.
        items(viewState.userInputInfo) { data ->
            when {
                // The input type is checked before the purpose, so a phone or date field is always
                // editable, even when its purpose is EMAIL.
                data.type == UserTextFieldInputType.PHONE -> PhoneTextField(
                    theme = fieldTheme,
                    hintTheme = fieldTheme?.placeholder,
                    value = data.value,
                    config = config,
                    detectedCountry = viewState.detectedCountry,
                    onPhoneCountryChange = { code ->
                        viewModel.uiState.update { it.copy(phoneCountryCode = code?.toIntOrNull() ?: it.phoneCountryCode) }
                    },
                    shippingDestinations = null,
                    phoneUtil = PhoneNumberUtil.getInstance(),
                    isError = !data.isValid,
                    errorMessage = data.errorMessage,
                    onValueChange = { viewModel.updateField(data.id, it) },
                )
                // When a field has no placeholder, its title is used as the hint. The same
                // fallback applies to plain text fields.
                data.type == UserTextFieldInputType.DATE -> DateTextField(
                    value = data.value,
                    theme = fieldTheme,
                    onValueChange = { viewModel.updateField(data.id, it) },
                    isError = !data.isValid,
                    errorMessage = data.errorMessage,
                    placeholder = data.placeholder ?: data.title,
                    hintStyle = fieldTheme?.placeholder,
                    showIcon = true,
                    pickerTitle = stringResource(R.string.select_date_title),
                    cancelButtonText = stringResource(R.string.cancel_text),
                )
                else -> TextFieldGroup(
                    value = data.value,
                    theme = fieldTheme,
                    onValueChange = { viewModel.updateField(data.id, it) },
                    enabled = data.purpose != UserTextFieldPurpose.EMAIL,
                    isError = !data.isValid,
                    errorMessage = data.errorMessage,
                    placeholder = data.placeholder ?: data.title,
                    hintStyle = fieldTheme?.placeholder,
                )
            }
        }
        item {
            // The reset runs in viewModelScope, so it outlives this composition and ends when the
            // view model is cleared. Each tap launches a new coroutine.
            TextButton(onClick = { viewModel.viewModelScope.launch { ValidateEmailAction(viewModel)() } }) {
                Text(stringResource(R.string.forgot_password))
            }
        }
        item {
            // The button is disabled while isSubmitting is set, so taps during a submission are
            // ignored until the state clears.
            Button(onClick = viewModel::submit, enabled = !viewState.isSubmitting) {
                Text(stringResource(R.string.account_save))
            }
        }
    }
}
