/*
 * Applies a country or language pick to the currency view model's state, or returns a language
 * name, depending on the kind fixed at construction. Kind 0 writes the matched locale into
 * selectedLocale. Kind 1 only reads state and returns text. Any other kind replaces the selected
 * languages with the argument.
 */
package Og

import app.currency.CurrencyViewModel
import kotlinx.coroutines.flow.update
import java.util.Locale

internal class SettingsLocaleHandler(
    private val viewModel: CurrencyViewModel,
    private val kind: Int
) : (String) -> Any? {

    override fun invoke(selectedCountry: String): Any {
        when (kind) {
            0 -> {
                val state = viewModel.state.value
                // Either field can match, so a code such as "CA" or the shown name both work.
                val selected = state.locales.find { it.countryCode == selectedCountry || it.displayName == selectedCountry }

                // Prefer the item's default language only when it offers several languages
                val newSelectedLocale = selected?.let { localeItem ->
                    if (localeItem.languages.size > 1 && localeItem.defaultLanguage.isNotEmpty()) {
                        localeItem.defaultLanguage
                    } else {
                        localeItem.languages.firstOrNull()
                    }
                } ?: selected?.languages?.firstOrNull()

                // Runs inside update so the copy is built from the latest state. With no match the
                // id is kept, the code and name become empty, and the language falls back to the
                // default locale's code.
                viewModel.mutableState.update {
                    it.copy(
                        selectedLocale = it.selectedLocale.copy(
                            id = selected?.id ?: it.selectedLocale.id,
                            countryCode = selected?.countryCode ?: "",
                            name = selected?.name ?: "",
                            languages = listOf(newSelectedLocale ?: it.defaultLocale.languageCode)
                        )
                    )
                }
                return Unit
            }
            1 -> {
                val currentLang = selectedCountry
                // For "fr" with country code "CA" the tag is fr-CA, and the language name comes
                // back as written in that locale, e.g. français.
                val currentLocale = Locale.forLanguageTag("$currentLang-${viewModel.state.value.selectedLocale.countryCode}")
                return Locale(selectedCountry).getDisplayLanguage(currentLocale)
            }
            else -> {
                viewModel.mutableState.update {
                    it.copy(
                        selectedLocale = it.selectedLocale.copy(
                            languages = listOf(selectedCountry)
                        )
                    )
                }
                return Unit
            }
        }
    }

}
