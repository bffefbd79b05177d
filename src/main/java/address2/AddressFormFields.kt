/*
 * Pieces of the add/edit address form that app.ui.content.ScreenContentLambda (kind 1) lays out:
 * one text field of the form, labelled, with its input's value and error, and the items of the
 * country menu.
 */
package address2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.link.ActionDispatcher
import app.ui.common.TextFieldGroup
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import java.util.Locale

/** The field of [input] with [label] as its placeholder; an edit hands the text and the field's type to onValueChange. */
@Composable
fun AddressTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: TextFieldTheme?,
    label: String,
    placeholderTheme: LabelTheme?,
    input: AddressFieldState,
    onValueChange: (String, ConfigValue) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    TextFieldGroup(
        value = input.value,
        theme = theme,
        onValueChange = { onValueChange(it, input.type) },
        modifier = modifier,
        enabled = enabled,
        isError = !input.isValid,
        errorMessage = input.errorMessage,
        placeholder = label,
        hintStyle = placeholderTheme,
        options = keyboardOptions,
    )
}

/**
 * One item a country the store ships to (the stored shipping destinations; none stored, or "*",
 * means every country), by its name in [locale]; choosing one goes through the first commit's
 * item action (app.link.ActionDispatcher 20): the COUNTRY field gets its code and the menu closes.
 */
@Composable
fun CountryMenuItems(viewModel: AddressFormViewModel, locale: Locale, expanded: MutableState<Boolean>) {
    val destinations = viewModel.vennSharedPreferences.getShippingDestinations()
    val codes = if (destinations.isEmpty() || "*" in destinations) Locale.getISOCountries().toList() else destinations
    codes.map { it to Locale("", it).getDisplayCountry(locale) }
        .sortedBy { it.second }
        .forEach { (code, name) ->
            DropdownMenuItem(
                text = { Text(name) },
                onClick = { ActionDispatcher(viewModel, code, expanded, 20).invoke() },
            )
        }
}
