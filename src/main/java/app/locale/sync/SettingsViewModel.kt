/*
 * Holds the settings screen state for language, country and customer tag choices, and starts two
 * loads on IO when it is built. Companion helpers read the app config to turn a country code into
 * language display names and to pick the country code that matches the locale provider, using
 * getCountryCodes for the candidates. SettingsLoadCoroutine reads uiState to save the choices, and
 * one-off events go out through uiEvents.
 */
package app.locale.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.CustomerAccountRepository
import app.analytics3.VennAnalyticsTracker as AnalyticsTracker
import app.basket.formatter.CurrencyUtils
import app.config.CountryResolver
import app.config.VennConfig as AppConfig
import app.locale.LocaleDataStore
import preferences.VennSharedPreferences as AppSharedPreferences
import app.product.api.ProductApi
import java.util.Locale
import app.api.ApiResult
import app.api.ApiSuccess
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    internal val vennSharedPreferences: AppSharedPreferences,
    internal val currencyUtils: CurrencyUtils,
    internal val localeProvider: CountryResolver,
    internal val vennConfig: AppConfig,
    internal val customerRepository: CustomerAccountRepository,
    internal val analyticsRepository: AnalyticsTracker,
    internal val localeDataStore: LocaleDataStore,
    internal val cartRepository: ProductApi
) : ViewModel() {

    internal val uiState = MutableStateFlow(
        LocaleUiState(HiddenOption, HiddenOption, HiddenOption, HiddenOption, HiddenOption, false)
    )
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscriber is dropped.
     */
    internal val uiEvents = MutableSharedFlow<SettingsUiEvent>()
    internal val uiEventsReadOnly: SharedFlow<SettingsUiEvent> = uiEvents

    /**
     * The two loads run in parallel with no set order, so which one finishes first is not fixed.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { loadSettingsOptions() }
        viewModelScope.launch(Dispatchers.IO) { loadSelectedOptions() }
    }

    companion object {

        internal fun loadLanguageNames(
            viewModel: SettingsViewModel,
            countryCode: String?
        ): List<String> {
            val info = viewModel.vennConfig.info

            val countryLanguages = info.countryLanguages
            if (countryLanguages != null) {
                // Fallback order is the given code if non-empty, then the default pricing option's
                // code, then the first pricing option's, then empty, all lowercased; e.g. "GB"
                // becomes "gb".
                val code = countryCode
                    ?.takeIf { it.isNotEmpty() }
                    ?.lowercase()
                    ?: info.defaultInternationalPricingOptions?.countryCode?.lowercase()
                    ?: info.internationalPricingOptions.firstOrNull()?.countryCode?.lowercase()
                    ?: ""

                val codes = countryLanguages[code]
                if (codes != null) {
                    // Each code is named in its own language and keeps the config's order, so
                    // ["en","fr"] gives ["English","français"].
                    return codes.map { Locale(it).getDisplayLanguage(Locale(it)) }
                }
            }
            // Empty when the config has no language map or no entry for the code.
            return emptyList()
        }

        internal suspend fun findMatchingLanguage(
            viewModel: SettingsViewModel,
            languageCode: String?
        ): String? {
            val info = viewModel.vennConfig.info
            val countryCodes = viewModel.getCountryCodes()
            val mappings = info.countryMappings

            return if (mappings.isEmpty()) {
                if (info.internationalPricingOptions.isEmpty()) {
                    return null
                }
                // getCountryCodes is empty with no mappings, so the pricing options' country codes
                // are the candidates here.
                info.internationalPricingOptions.map { it.countryCode }
                    .firstOrNull { it == languageCode?.takeIf { lang -> lang.isNotEmpty() } }
            } else {
                // The provider is asked again for every code until one matches.
                countryCodes.firstOrNull {
                    // Candidates are lowercased, so only a lowercase resolved code can match.
                    it == viewModel.localeProvider.resolveCountryCode(info)
                }
            }
        }
    }

    /**
     * Keys are lowercased before "default" is dropped, so {"GB","US","Default"} gives ["gb","us"];
     * with no mappings the list is empty.
     */
    fun getCountryCodes(): List<String> {
        val mappings = vennConfig.info.countryMappings
        return if (mappings.isNotEmpty()) {
            mappings.keys
                .map { it.lowercase() }
                .filter { it != "default" }
        } else {
            emptyList()
        }
    }

    /*
     * Names the settings coroutines read.
     */

    internal val info: InfoConfig get() = vennConfig.getInfoConfig()

    internal val sharedPreferences: AppSharedPreferences get() = vennSharedPreferences

    internal val preferences: PreferencesStorage get() = vennSharedPreferences as PreferencesStorage

    internal val countryResolver: CountryResolver get() = localeProvider

    internal val infoConfigProvider: InfoConfigProvider get() = vennConfig as InfoConfigProvider

    /** Clone-store changes for the analytics store properties. */
    internal val analyticsEvents = MutableSharedFlow<SettingsUiEvent>()

    /** The clone-store regions of the config (the countryMappings keys but "default"), sorted. */
    internal fun localeDataStoreKeys(): List<String> =
        info.countryMappings.keys.sorted().filter { it != "default" }

    /** Language, currency and customer-tag rows. */
    internal suspend fun loadSettingsOptions() = coroutineScope { updateLocale(this) }

    /** Country and clone-store rows. */
    internal suspend fun loadSelectedOptions() = coroutineScope { resolveCountryMappings(this) }

    /** Reloads the country and clone-store rows after a store change. */
    internal suspend fun updateCountryCodes() = loadSelectedOptions()

    internal fun loadLanguageNames(countryCode: String?): List<String> = loadLanguageNames(this, countryCode)

    /** The configured country that matches [countryKey], or null. */
    internal suspend fun findCountryCode(countryKey: String?): String? = findMatchingLanguage(this, countryKey)

    /** The device's locale, named in the language row when the config lists no languages. */
    internal suspend fun loadLocale(scope: CoroutineScope): Locale = Locale.getDefault()

    /** The country code in effect. */
    internal suspend fun loadCountryName(scope: CoroutineScope): String = localeProvider.resolveCountryCode(info)

    /** The clone-store region picked, else the country in effect. */
    internal suspend fun loadMappingKey(scope: CoroutineScope): String? =
        preferences.preferences.getString("selectedCloneStore", null) ?: localeProvider.resolveCountryCode(info)

    internal suspend fun saveLanguage(language: String?) {
        localeDataStore.saveLanguageCode(language)
        localeProvider.localeCache.invalidate()
    }

    internal suspend fun savePricingOption(option: InternationalPricingOption) = updateCountryCodeCoroutine(option)

    internal suspend fun saveCloneStore(region: String) = updateCountryCoroutine(region)

    /** A failed customer-tag update is reported; a successful one has stored the customer already. */
    internal suspend fun onCustomerTagsUpdated(result: ApiResult<*>) {
        if (result !is ApiSuccess) uiEvents.emit(ChatButtonSwitchLambda)
    }

    fun updateShowValue(value: String) {
        uiState.update {
            // Only selected changes; the option list stays as it was.
            it.copy(language = (uiState.value.language as SelectableOption).copy(selected = value))
        }
    }
}
