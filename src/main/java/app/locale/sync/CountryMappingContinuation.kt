/*
 * Builds the country and clone-store cells of the settings screen and writes both into the UI
 * state. The country cell comes from the international pricing options when any exist. Otherwise
 * it comes from the sorted country mapping keys without "default". The store cell picks from
 * localeDataStoreKeys. The stored country code is awaited first, through fetchLocaleNames.
 */
package app.locale.sync

import app.config.InfoConfigProvider
import preferences.VennSharedPreferences
import app.customer.PreferencesStorage
import app.locale.CellScope
import app.locale.LocaleUiStateDefaults
import app.locale.SettingsCellState
import com.dorravex.model.config.InternationalPricingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.resolveCountryMappings(
    coroutineScope: CoroutineScope
) {
    val infoConfigProvider = vennConfig as InfoConfigProvider
    val externalScope = sharedPreferences as PreferencesStorage
    val countryCode = coroutineScope.async { fetchLocaleNames(this) }.await()
    val selectedCountry: SettingsCellState
    val selectedStore: SettingsCellState
    if (infoConfigProvider.getInfoConfig().internationalPricingOptions.isNotEmpty()) {
        // A stored code is uppercased, e.g. "de" becomes "DE". A null or empty code falls back to
        // the default pricing option's country, then the first option's country, then an empty
        // string.
        var selected = if (!countryCode.isNullOrEmpty()) countryCode.uppercase() else null
        if (selected == null) {
            selected = infoConfigProvider.getInfoConfig()
                .defaultInternationalPricingOptions?.countryCode
                ?: infoConfigProvider.getInfoConfig()
                .internationalPricingOptions.firstOrNull()?.countryCode
                ?: ""
        }
        selectedCountry = CellScope(
            item = selected,
            list = if (infoConfigProvider.getInfoConfig().internationalPricingOptions.isNotEmpty()) {
                // Options that have no country code are left out of the list.
                infoConfigProvider.getInfoConfig().internationalPricingOptions.mapNotNull(InternationalPricingOption::countryCode)
            } else emptyList()
        )
    } else if (infoConfigProvider.getInfoConfig().countryMappings.isEmpty()) {
        selectedCountry = LocaleUiStateDefaults.none
    } else {
        // Keys are sorted alphabetically with "default" removed, and the selected index is where a
        // key equals the resolved country.
        val countries = infoConfigProvider.getInfoConfig().countryMappings.keys.sorted().filter { key -> key != "default" }
        // The resolved country is looked up again for every key
        val selectedCountryIndex = countries.indexOfFirst { key ->
            key == countryResolver.resolve(infoConfigProvider.getInfoConfig())
        }
        selectedCountry = CellScope(countries.getOrNull(selectedCountryIndex), localeDataStoreKeys())
    }
    if (infoConfigProvider.getInfoConfig().countryMappings.isNotEmpty()) {
        val countryStores = localeDataStoreKeys()
        // With no saved store, the pick is the first non-default mapping key whose value equals
        // the "default" entry's value. For example, {default: "uk", GB: "uk", US: "us"} selects
        // GB. A saved store is matched by name instead.
        val selectedStoreIndex = if (externalScope.preferences.getString("selectedCloneStore", null).isNullOrEmpty()) {
            val defaultCountry = infoConfigProvider.getInfoConfig().countryMappings["default"] ?: ""
            val selected = infoConfigProvider.getInfoConfig().countryMappings.filter { (_, value) ->
                value == defaultCountry
            }.filterKeys { it != "default" }.keys.firstOrNull()
            countryStores.indexOf(selected)
        } else countryStores.indexOfFirst { item ->
            item == externalScope.preferences.getString("selectedCloneStore", null)
        }
        selectedStore = CellScope(
            item = countryStores.getOrNull(selectedStoreIndex),
            list = localeDataStoreKeys()
        )
    } else selectedStore = LocaleUiStateDefaults.none
    // Only the store and country fields change in this update.
    uiState.update { settingsUiStateOne ->
        settingsUiStateOne.copy(
            cloneStore = selectedStore,
            country = selectedCountry
        )
    }
}
