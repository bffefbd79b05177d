/*
 * The state of the currency / market picker (CurrencyViewModel): the markets offered, the one
 * being picked (pending until syncCurrency saves it), the codes in effect, and whether a currency
 * was picked over the market's own.
 */
package app.currency

data class CurrencyUiState(
    val locales: List<LocaleOption>,
    val selectedLocale: LocaleSelection,
    val current: LocaleCodes,
    val currencyOverriden: Boolean,
) {
    /** The selection syncCurrency saves. */
    val pending: LocaleSelection get() = selectedLocale

    /** The codes in effect, whose language is the fallback of a pick without languages. */
    val defaultLocale: LocaleCodes get() = current
}

/** One market offered: its country, name and languages. */
data class LocaleOption(
    val id: String,
    val countryCode: String,
    val name: String,
    val displayName: String,
    val languages: List<String>,
    val defaultLanguage: String,
)

/** The market being picked: its country, store, currency and language choices. */
data class LocaleSelection(
    val id: String,
    val countryCode: String,
    val name: String,
    val storeKey: String,
    val currencyCode: String?,
    val defaultLanguage: String,
    val languages: List<String>,
) {
    /** The country codes picked (none while no country is picked). */
    val selectedCountryCode: List<String> get() = listOf(countryCode).filter { it.isNotEmpty() }

    /** The language picked: the first of the languages, else the default one. */
    val languageCode: String get() = languages.firstOrNull() ?: defaultLanguage
}

/** The country and language codes in effect. */
data class LocaleCodes(
    val countryCode: String? = null,
    val languageCode: String = "",
)

/** The market changed: the screen reloads the app for it. */
object LocaleChangedEvent

/** Only the currency changed and the basket was refreshed: the screen closes. */
object CartUiState
