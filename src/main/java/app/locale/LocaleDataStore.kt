/*
 * Reads and writes the user's locale choices kept in the LocalePreferences proto data store: the
 * selected language and country, the country detected from the network, the store key and
 * schedule version overrides. Each write goes through one of the SetLocale* transforms; an unset
 * field reads as null. Device values are the fallbacks when nothing is stored.
 */
package app.locale

import android.content.res.Resources
import androidx.datastore.core.DataStore
import com.dorravex.core.datastore.LocalePreferences
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LocaleDataStore(val dataStore: DataStore<LocalePreferences>) {

    /** The stored language and country as a Locale, the device language standing in for none. */
    val locale: Flow<Locale> = dataStore.data.map { preferences ->
        Locale(
            preferences.selectedLanguage() ?: Locale.getDefault().language,
            preferences.selectedCountry() ?: ""
        )
    }

    private suspend fun preferences(): LocalePreferences = dataStore.data.first()

    // Language

    suspend fun getLanguageCode(): String? = preferences().selectedLanguage()

    suspend fun getLocale(): String? = getLanguageCode()

    /** The language code sent with every store request. */
    suspend fun getLocaleData(): String? = getLanguageCode()

    suspend fun readLocale(): String? = getLanguageCode()

    /** Stores the chosen language; null clears it. */
    suspend fun saveLanguageCode(languageCode: String?) {
        dataStore.updateData { SetLocaleScriptOrClear(languageCode)(it) }
    }

    // Country

    /** The country the user is shopping in, as stored; null when none was chosen yet. */
    suspend fun getCountryCode(): String? = preferences().selectedCountry()

    suspend fun loadCountryCode(): String? = getCountryCode()

    suspend fun getSavedCountryCode(): String? = getCountryCode()

    /** The country pricing is requested for. */
    suspend fun getPricingData(): String? = getCountryCode()

    /** The stored country, else the one detected from the network. */
    suspend fun load(): String? {
        val preferences = preferences()
        return preferences.selectedCountry() ?: preferences.detectedCountry()
    }

    /** Stores the chosen country; null clears it. */
    suspend fun setCountryCode(countryCode: String?) {
        dataStore.updateData { SetLocaleRegionOrClear(countryCode)(it) }
    }

    suspend fun storeCountry(countryCode: String?) = setCountryCode(countryCode)

    /** Fills the country with the locale's one when no country is stored yet. */
    suspend fun storeLocaleCountryFallback(countryCode: String?) = setCountryCode(countryCode)

    /** The country resolved for the device and network, kept apart from the user's choice. */
    suspend fun getDetectedCountry(): String? = preferences().detectedCountry()

    /** Stores the resolved locale country as the detected one; null clears it. */
    suspend fun storeLocaleCountry(countryCode: String?) {
        dataStore.updateData { SetLocaleNameOrClear(countryCode)(it) }
    }

    /** Replaces the detected country with the one a pricing option forces. */
    suspend fun storeCountryOverride(countryCode: String?) = storeLocaleCountry(countryCode)

    /**
     * The device's own country code, the last fallback: the system's locale, as the activities
     * replace the default Locale with one of the language alone (BaseActivity.attachBaseContext).
     */
    fun getDeviceCountryCode(): String = Resources.getSystem().configuration.locales[0].country

    fun loadDefaultLocale(): String = getDeviceCountryCode()

    // Store

    /** The store key that replaces the configured one, if the user switched store. */
    suspend fun getStoreData(): String? = preferences().storeKeyOverride()

    /** The schedule version that replaces the configured one, if any. */
    suspend fun getSchedulerData(): String? = preferences().scheduleVersionOverride()

    /** Saves the picked market's store as the store key override (its own store clears it). */
    suspend fun saveStore(selection: app.currency.LocaleSelection) {
        dataStore.updateData { SetLocaleCurrencyOrClear(selection.storeKey.takeIf { it.isNotEmpty() })(it) }
    }

    /** Saves the picked market's country as the selected country. */
    suspend fun saveCountry(selection: app.currency.LocaleSelection) = setCountryCode(selection.selectedCountryCode.firstOrNull())

    private fun LocalePreferences.selectedLanguage(): String? =
        if (hasSelectedLanguage()) selectedLanguage.value.ifEmpty { null } else null

    private fun LocalePreferences.selectedCountry(): String? =
        if (hasSelectedCountry()) selectedCountry.value.ifEmpty { null } else null

    private fun LocalePreferences.detectedCountry(): String? =
        if (hasDetectedCountry()) detectedCountry.value.ifEmpty { null } else null

    private fun LocalePreferences.storeKeyOverride(): String? =
        if (hasStoreKeyOverride()) storeKeyOverride.value.ifEmpty { null } else null

    private fun LocalePreferences.scheduleVersionOverride(): String? =
        if (hasScheduleVersionOverride()) scheduleVersionOverride.value.ifEmpty { null } else null
}
