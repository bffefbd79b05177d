/*
 * A phone number form field with a country dialling-code picker in front of it. The countries
 * offered are the shipping destinations when the config asks for them, otherwise every region
 * libphonenumber knows; the detected country, then the config's default address country, is
 * picked first. The chosen dialling code (e.g. "44") goes to onPhoneCountryChange, the digits to
 * onValueChange.
 */
package app.phone

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.config.VennConfig
import app.ui.common.TextFieldGroup
import app.ui.common.toComposeTextStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

@Composable
fun PhoneTextField(
    theme: TextFieldTheme?,
    hintTheme: LabelTheme?,
    value: String,
    config: VennConfig,
    detectedCountry: String?,
    onPhoneCountryChange: (String?) -> Unit,
    shippingDestinations: List<String>?,
    phoneUtil: PhoneNumberUtil,
    isError: Boolean,
    errorMessage: String,
    onValueChange: (String) -> Unit,
) {
    val infoConfig = config.infoConfig
    val regions = remember(shippingDestinations, infoConfig) {
        val destinations = shippingDestinations.orEmpty().map { it.uppercase(Locale.ROOT) }
        if (infoConfig.useShippingDestinationsInCountryList && destinations.isNotEmpty()) destinations
        else phoneUtil.supportedRegions.sorted()
    }
    var region by remember(regions, detectedCountry) {
        mutableStateOf(
            listOf(detectedCountry, infoConfig.defaultCountryAddress)
                .map { it?.uppercase(Locale.ROOT) }
                .firstOrNull { it in regions } ?: regions.firstOrNull()
        )
    }
    var expanded by remember { mutableStateOf(false) }
    val dialCode = region?.let { phoneUtil.getCountryCodeForRegion(it).toString() }
    // The code picked first is reported as well, so the number is checked against it.
    LaunchedEffect(dialCode) { onPhoneCountryChange(dialCode) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { expanded = true }) {
            Text("+${dialCode ?: ""}", style = theme?.textStyle.toComposeTextStyle())
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            regions.forEach { code ->
                DropdownMenuItem(
                    text = { Text("${Locale("", code).displayCountry} +${phoneUtil.getCountryCodeForRegion(code)}") },
                    onClick = {
                        region = code
                        expanded = false
                    },
                )
            }
        }
        TextFieldGroup(
            value = value,
            theme = theme,
            onValueChange = onValueChange,
            isError = isError,
            errorMessage = errorMessage,
            hintStyle = hintTheme,
            placeholder = hintTheme?.text,
            options = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
