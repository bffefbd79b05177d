/*
 * Works out the country, language, locale and currency the app is shopping in. A choice stored in
 * LocaleDataStore wins; then the country detected from the network, the config's default pricing
 * country and finally the device's own values. The resolved Locale is cached in localeCache until
 * a new choice invalidates it.
 */
package app.config

import app.locale.LocaleDataStore
import app.locale.SetLocaleCurrencyOrClear
import com.dorravex.model.config.InfoConfig
import java.util.Locale

class CountryResolver(private val localeDataStore: LocaleDataStore) {

    /** Holds the last resolved Locale; invalidate drops it so the next call reads the store. */
    class LocaleCache {
        @Volatile
        var locale: Locale? = null

        fun invalidate() {
            locale = null
        }
    }

    val localeCache = LocaleCache()

    /** The country code in effect, as stored or configured (case kept). */
    suspend fun resolveCountryCode(config: InfoConfig): String =
        localeDataStore.load()
            ?: config.defaultInternationalPricingOptions?.countryCode?.takeIf { it.isNotEmpty() }
            ?: localeDataStore.getDeviceCountryCode()

    suspend fun getCountryCode(infoConfig: InfoConfig): String = resolveCountryCode(infoConfig)

    suspend fun resolveCountry(config: InfoConfig): String = resolveCountryCode(config)

    /** The language code in effect: the stored one, else the device's. */
    suspend fun resolveLanguage(config: InfoConfig): String =
        localeDataStore.getLanguageCode() ?: Locale.getDefault().language

    /**
     * The Locale in effect. A given country or language is stored first and replaces the cached
     * Locale; with neither given the cached one is returned when there is one.
     */
    suspend fun resolveLocale(
        config: InfoConfig,
        countryCode: String? = null,
        languageCode: String? = null
    ): Locale {
        if (countryCode != null) localeDataStore.setCountryCode(countryCode)
        if (languageCode != null) localeDataStore.saveLanguageCode(languageCode)
        if (countryCode != null || languageCode != null) localeCache.invalidate()
        localeCache.locale?.let { return it }
        val locale = Locale(resolveLanguage(config), resolveCountryCode(config))
        localeCache.locale = locale
        return locale
    }

    /**
     * The currency for the country in effect: the pricing option of that country, else the
     * config's default option, else the config's own currency.
     */
    suspend fun resolveCurrency(infoConfig: InfoConfig): String {
        val countryCode = resolveCountryCode(infoConfig)
        return infoConfig.internationalPricingOptions
            .firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }?.currencyCode
            ?: infoConfig.defaultInternationalPricingOptions?.currencyCode
            ?: infoConfig.currencyCode
    }

    suspend fun resolve(config: InfoConfig): String = resolveCountryCode(config)

    /** The Locale in effect once [countryCode] is the chosen country. */
    suspend fun resolve(config: InfoConfig, countryCode: String): Locale = resolveLocale(config, countryCode)

    /** Switches to the clone store mapped to [storeCode] in countryMappings (the code itself when unmapped). */
    suspend fun updateInfoConfig(infoConfig: InfoConfig, storeCode: String) =
        selectStore(infoConfig, infoConfig.countryMappings[storeCode] ?: storeCode)

    /**
     * After a country change: the store mapped to that country (or the default mapping) becomes
     * the store in effect; without mappings only the cached locale is dropped.
     */
    suspend fun refreshInfoConfig(infoConfig: InfoConfig, countryCode: String) {
        val mapped = infoConfig.countryMappings[countryCode] ?: infoConfig.countryMappings["default"]
        if (mapped != null) selectStore(infoConfig, mapped) else localeCache.invalidate()
    }

    /**
     * Switches to the store with [storeKey]: another store's key is kept as the override sent
     * with requests, the configured store's own key clears it.
     */
    suspend fun selectStore(infoConfig: InfoConfig, storeKey: String) {
        val override = storeKey.takeIf { it != infoConfig.storeKey }
        localeDataStore.dataStore.updateData { SetLocaleCurrencyOrClear(override)(it) }
        localeCache.invalidate()
    }
}
