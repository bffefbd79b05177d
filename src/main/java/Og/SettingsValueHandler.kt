/*
 * Writes a picked value into the settings view model's UI state, with the kind chosen at
 * construction picking the field. Kinds 0 and 1 go through updateShowValue, and kinds 2 and 3 set
 * the currency or measurement-system value. Other kinds set the country and, when the config lists
 * languages, swap the language choices to match. Every path returns Unit.
 */
package Og

import app.locale.sync.SettingsStateItem
import app.locale.sync.SettingsViewModel
import kotlinx.coroutines.flow.update
import java.util.Locale

internal class SettingsValueHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : (String) -> Any? {

    override fun invoke(selectedCountry: String): Any {
        when (kind) {
            0 -> {
                viewModel.updateShowValue(selectedCountry)

                return Unit
            }
            1 -> {
                viewModel.updateShowValue(selectedCountry)
                return Unit
            }
            2 -> {
                viewModel.uiState.update {
                    // The item must be the Show variant; any other variant makes the cast throw
                    // inside update.
                    val show = (it.currency as SettingsStateItem.Show)
                    it.copy(currency = show.copy(value = selectedCountry))
                }
                return Unit
            }
            3 -> {
                viewModel.uiState.update {
                    val show = (it.measurementSystem as SettingsStateItem.Show)
                    it.copy(measurementSystem = show.copy(value = selectedCountry))
                }
                return Unit
            }
            else -> {
                viewModel.uiState.let {
                    // Null only when the config has no countryLanguages map at all. An unknown
                    // country gives an empty list instead, so the two cases take different
                    // branches below.
                    val languageList = viewModel.vennConfig.getInfoConfig().countryLanguages
                        ?.let { languageList -> languageList[selectedCountry.lowercase()] ?: emptyList() }
                    val currentState = it.value
                    if (languageList != null) {
                        val currentCountryState = (it.value.country as SettingsStateItem.Show)
                        val updatedCountryState = currentCountryState.copy(value = selectedCountry)
                        // Each code is named in its own language, e.g. "de" becomes Deutsch, and
                        // the first one becomes the selected value.
                        it.value = currentState.copy(
                            language = (it.value.language as SettingsStateItem.Show).copy(
                                value = languageList.map { lang ->
                                    Locale(lang).getDisplayLanguage(Locale(lang))
                                }.firstOrNull(),
                                possibleValues = languageList.map { lang ->
                                    Locale(lang).getDisplayLanguage(Locale(lang))
                                }
                            ),
                            country = updatedCountryState
                        )
                    } else {
                        // With no language map, only the country value changes and the language
                        // item is left as it was.
                        val currentCountryState = (it.value.country as SettingsStateItem.Show)
                        val updatedCountryState = currentCountryState.copy(value = selectedCountry)
                        it.value = currentState.copy(country = updatedCountryState)
                    }
                }
                return Unit
            }
        }
    }

}
