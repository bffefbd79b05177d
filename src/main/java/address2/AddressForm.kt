/*
 * The pieces AddressScreen lays out: the top bar (back button and the themed title) and the form
 * itself. The form resolves the addresses theme from the config and reports it upwards, shows one
 * field a line for the nine address fields, the country as a menu of the countries named in the
 * screen's locale, then the save and discard buttons. Saving sends the fields through
 * submitAddressContinuation; a snackbar message of the state is shown once.
 */
package address2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import android.widget.Toast
import app.compose.screens.navigationBarLayout
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.common.TextFieldGroup
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.padding as themePadding
import com.dorravex.android.R
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.launch
import labels.LabelWithDefaults
import java.util.Locale

/** The form's top bar: back goes through [goBack]; the title is the theme's title label. */
@Composable
fun AddressTopBar(buttonLinker: (String) -> String, addressesTheme: AddressesTheme?, goBack: () -> Unit) {
    navigationBarLayout(
        theme = addressesTheme?.navigationBar,
        onClick = { goBack() },
        leadingContent = {
            IconButton(onClick = goBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        LabelWithDefaults(text = addressesTheme?.title?.text, theme = addressesTheme?.title)
    }
}

/** The label of each field of the form. */
private fun ConfigValue.labelRes(): Int = when (this) {
    ConfigValue.FIRSTNAME -> R.string.first_name
    ConfigValue.LASTNAME -> R.string.last_name
    ConfigValue.ADDRESS_1 -> R.string.address_line_1
    ConfigValue.ADDRESS_2 -> R.string.address_line_2
    ConfigValue.CIY -> R.string.address_city
    ConfigValue.STATE -> R.string.address_state
    ConfigValue.ZIP -> R.string.address_zip
    ConfigValue.COUNTRY -> R.string.address_country
    ConfigValue.PHONE_NUMBER -> R.string.phone_number
}

@Composable
fun AddressForm(
    addressesTheme: AddressesTheme?,
    onAddressesTheme: (AddressesTheme?) -> Unit,
    viewState: ViewState,
    viewModel: AddressFormViewModel,
    isEdit: Boolean,
    goBack: () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    locale: Locale,
) {
    val theme = VennStyles.getTheme(
        LocalThemeConfig.current.addressesTheme, LocalInfoConfig.current, ScreenConfigurations.Addresses
    ).theme as AddressesTheme?
    LaunchedEffect(theme) { onAddressesTheme(theme) }

    val context = LocalContext.current
    viewState.snackbar?.take()?.let { message ->
        LaunchedEffect(message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    // Countries by code, shown with their names in the screen's locale.
    val countries = Locale.getISOCountries().map { it to Locale("", it).getDisplayCountry(locale) }
        .sortedBy { it.second }
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .themePadding(addressesTheme?.margin)
            .verticalScroll(rememberScrollState())
    ) {
        viewState.addressInputData.forEach { field ->
            val label = stringResource(field.type.labelRes())
            if (field.type == ConfigValue.COUNTRY) {
                Box {
                    val name = countries.firstOrNull { it.first == field.value }?.second ?: field.value
                    TextFieldGroup(
                        value = name,
                        theme = addressesTheme?.textField,
                        onValueChange = {},
                        readOnly = true,
                        placeholder = label,
                        hintStyle = addressesTheme?.placeholder,
                        isError = !field.isValid,
                        errorMessage = field.errorMessage,
                    )
                    // Covers the read-only field so that a tap opens the menu.
                    Box(modifier = Modifier.matchParentSize().clickable { onExpandedChange(true) })
                    DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
                        countries.forEach { (code, countryName) ->
                            DropdownMenuItem(
                                text = { Text(countryName) },
                                onClick = {
                                    viewModel.updateField(code, ConfigValue.COUNTRY)
                                    onExpandedChange(false)
                                },
                            )
                        }
                    }
                }
            } else {
                TextFieldGroup(
                    value = field.value,
                    theme = addressesTheme?.textField,
                    onValueChange = { viewModel.updateField(it, field.type) },
                    placeholder = label,
                    hintStyle = addressesTheme?.placeholder,
                    isError = !field.isValid,
                    errorMessage = field.errorMessage,
                    options = if (field.type == ConfigValue.PHONE_NUMBER) {
                        KeyboardOptions(keyboardType = KeyboardType.Phone)
                    } else KeyboardOptions.Default,
                )
            }
        }
        if (viewState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else {
            LabelWithDefaults(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = addressesTheme?.saveButton?.text ?: stringResource(R.string.address_save),
                theme = addressesTheme?.saveButton,
                onClick = { scope.launch { viewModel.submitAddressContinuation(viewState, isEdit) } },
            )
        }
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = addressesTheme?.discardButton?.text ?: stringResource(R.string.address_discard),
            theme = addressesTheme?.discardButton,
            onClick = goBack,
        )
    }
}
