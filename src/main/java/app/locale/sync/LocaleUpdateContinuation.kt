/*
 * Builds the language, currency and city cells of the settings screen from stored preferences and
 * the info config, then writes all three into the UI state in one update. updateLocale first
 * awaits four values in turn through the private resolve helpers. Each helper starts an async job
 * in the given scope and awaits it at once, so the four calls run one after another. Those values
 * decide the selected language and the list of languages offered, while config flags decide
 * whether the currency and city cells are built at all.
 */
package app.locale.sync

import app.config.InfoConfigProvider
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsTheme
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import app.locale.LocaleUiStateDefaults
import app.locale.CellScope

internal suspend fun SettingsViewModel.updateLocale(
    coroutineScope: CoroutineScope
) {
    val infoConfigProvider = (vennConfig as InfoConfigProvider)
    // Stays empty unless the city cell is built below, since only that branch assigns it.
    var uniqueCustomerTagTitle = ""
    // Despite its name, this holds the language code read from the locale data store, and it may
    // be null.
    val countryCode = resolveCountryCode(coroutineScope)
    val systemLocale = resolveLocale(coroutineScope)
    val country = resolveCountryName(coroutineScope)
    val countryKey = resolveMappingKey(coroutineScope)
    val locales = infoConfigProvider.getInfoConfig().countryLanguages
    // With no country languages in the config, the system locale's display name is used. Otherwise
    // a stored code wins and is shown in its own language, e.g. "fr" gives "français". Failing
    // that, with international pricing the first loaded name for the mapping key is used.
    // Otherwise it is the first language configured for the lowercased country name, or an empty
    // string if there is none.
    val selectedLanguage = if (locales != null) {
        if (countryCode != null) {
            Locale(countryCode).getDisplayLanguage(
                Locale(countryCode)
            )
        } else if (infoConfigProvider.getInfoConfig().internationalPricingOptions.isNotEmpty()) {
            loadLanguageNames(countryKey).firstOrNull() ?: ""
        } else {
            infoConfigProvider.getInfoConfig()
                .getCountryLanguagesByCountryCode(country.lowercase())
                .map { languageCode ->
                    Locale(languageCode).getDisplayLanguage(
                        Locale(languageCode)
                    )
                }.firstOrNull() ?: ""
        }
    } else systemLocale.displayName
    val languages = infoConfigProvider.getInfoConfig().countryLanguages
    val cellScope = CellScope(
        item = selectedLanguage,
        list = if (languages == null) {
            infoConfigProvider.getInfoConfig().enabledLanguages.map { language ->
                Locale(language).getDisplayLanguage(
                    Locale(
                        language
                    )
                )
            }
        } else if (findCountryCode(countryKey) != null) {
            // The country code is looked up a second time for the language list
            findCountryCode(countryKey)?.let { code ->
                infoConfigProvider.getInfoConfig().getCountryLanguagesByCountryCode(
                    code.lowercase()
                ).map { languageCode ->
                    Locale(languageCode).getDisplayLanguage(
                        Locale(languageCode)
                    )
                }
            } ?: emptyList()
        } else loadLanguageNames(countryKey)
    )
    // A currency cell exists only when there are no international pricing options. Its item is the
    // config's default code until the user has picked one, after which currencyUtils resolves it.
    val getCurrencyEpos = if (infoConfigProvider.getInfoConfig().internationalPricingOptions.isEmpty()) {
        CellScope(
            item = if (sharedPreferences.getSelectedCurrencyCode() == null)
                infoConfigProvider.getInfoConfig().currencyCode else
                currencyUtils.resolveCurrencyCode(infoConfigProvider.getInfoConfig()),
            list = infoConfigProvider.getInfoConfig().currencyCodes ?: emptyList()
        )
    } else LocaleUiStateDefaults.none
    // The city cell needs both unique customer tags in the config and a city entry in the settings
    // theme. Otherwise it is the none default.
    val cellScope1 = if (infoConfigProvider.getInfoConfig().uniqueCustomerTags.isNotEmpty()) {
        val theme = infoConfigProvider.getThemeConfig()
            .settingsTheme[VennStyles.Hypatia] as SettingsTheme?
        if (theme?.city != null) {
            val customerTags = sharedPreferences.getCustomer()?.tags
            // First customer tag that has a unique tag title, else the title of the untagged entry
            uniqueCustomerTagTitle =
                customerTags?.firstNotNullOfOrNull { tag ->
                    infoConfigProvider.getInfoConfig().uniqueCustomerTags.firstOrNull { uniqueTag ->
                        uniqueTag.tag == tag
                    }?.title
                }
                    ?: infoConfigProvider.getInfoConfig().uniqueCustomerTags.firstOrNull { uniqueTag ->
                        uniqueTag.tag == ""
                    }?.title ?: ""
            CellScope(
                item = uniqueCustomerTagTitle,
                list = infoConfigProvider.getInfoConfig().uniqueCustomerTags.map { tag -> tag.title }
            )
        } else LocaleUiStateDefaults.none
    } else LocaleUiStateDefaults.none
    // This single update replaces only these three fields and keeps the rest of the state.
    uiState.update { settingsUiStateOne ->
        settingsUiStateOne.copy(
            language = cellScope,
            currency = getCurrencyEpos,
            customerTag = cellScope1
        )
    }
}

private suspend fun SettingsViewModel.resolveCountryCode(coroutineScope: CoroutineScope) =
    coroutineScope.async { collectLocaleDataStore(this) }.await()

private suspend fun SettingsViewModel.resolveLocale(coroutineScope: CoroutineScope) =
    coroutineScope.async { loadLocale(this) }.await()

private suspend fun SettingsViewModel.resolveCountryName(coroutineScope: CoroutineScope) =
    coroutineScope.async { loadCountryName(this) }.await()

private suspend fun SettingsViewModel.resolveMappingKey(coroutineScope: CoroutineScope) =
    coroutineScope.async { loadMappingKey(this) }.await()
