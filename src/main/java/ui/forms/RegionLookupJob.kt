/*
 * Parses the phone input prefixed with the current country code, then stores the parse result and
 * a display string. Only while the country code state is empty does it fill that state with a
 * lower-cased region. The region comes from the parsed number first, then the configured default
 * country address, then a chosen known country code, then the default phone region, and finally
 * fallbackRegion or us.
 */
package ui.forms

import app.config.InfoConfigProvider
import labels.LabelLambdas
import androidx.compose.runtime.MutableState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.neovisionaries.i18n.CountryCode
import app.config.VennConfig as AppSettings
import consent2.ByCodeComparator

// Parses the phone input with the current country code and, while no country code is set,
// picks a region from the parsed number, the settings or the known country codes.
suspend fun regionLookupJob(
    phoneInput: String?,
    phoneUtil: PhoneNumberUtil,
    settings: AppSettings,
    countryCodeState: MutableState<String>,
    parsedPhoneState: MutableState<PhoneNumber?>,
    formattedState: MutableState<String?>,
    countryCodes: List<String>,
    fallbackRegion: String,
) {
    val countryCode = countryCodeState.value

    val phoneLookup = if (phoneInput != null && phoneInput.length != 0) {
        try {
            // Any parse exception becomes null, so unparseable input clears the parsed state
            // instead of failing the call.
            phoneUtil.parse(countryCode + phoneInput, null)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
    parsedPhoneState.value = phoneLookup

    // Without a successful parse, the raw input is shown, which may itself be null or empty.
    formattedState.value = parsedPhoneState.value?.nationalNumber?.toString() ?: phoneInput

    // A country code that is already set is never overwritten here; in the empty case, the parse
    // above used an empty prefix.
    if (countryCodeState.value == "") {
        countryCodeState.value = when {
            parsedPhoneState.value != null -> {
                phoneUtil.getRegionCodeForCountryCode(parsedPhoneState.value!!.countryCode).lowercase()
            }

            else -> (settings as InfoConfigProvider).infoConfig.defaultCountryAddress.ifEmpty {
                val select = countryCodes.asSequence()
                    .filter { LabelLambdas(7)(it) as Boolean }
                    .map { LabelLambdas(8)(it) as CountryCode }
                    .sortedWith(ByCodeComparator(13))
                val codes = select.map { LabelLambdas(9)(it) }.map { LabelLambdas(10)(it) as String }.toList()
                // Prefer "us", then "gb", then "ae", else the first code
                val firstUs = (codes.firstOrNull { it == "us" }
                    ?: codes.firstOrNull { it == "gb" }
                    ?: codes.firstOrNull { it == "ae" }
                    ?: codes.firstOrNull()) as String?
                if (firstUs != null) firstUs.lowercase()
                else {
                    // Reached only when the filtered code list is empty.
                    val defaultPhoneRegion = settings.infoConfig.defaultPhoneRegion
                    if (defaultPhoneRegion != null && defaultPhoneRegion.length != 0) settings.infoConfig.defaultPhoneRegion!!.lowercase()
                    else fallbackRegion.ifEmpty { "us" }.lowercase()
                }
            }
        }
    }
}
