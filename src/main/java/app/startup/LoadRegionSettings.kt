/*
 * A missing language or currency code is sent as an empty string, so `setLocaleData` always
 * receives non-null codes.
 */
package app.startup

/**
 * Passes the current country, language, store and currency codes to Venn analytics.
 */
suspend fun StartupViewModel.loadRegionSettings() {
    vennAnalytics.setLocaleData(
        countryCode = localeProvider.getCountryCode(vennConfig.infoConfig),
        languageCode = localeDataStore.getLanguageCode() ?: "",
        storeKey = vennConfig.infoConfig.storeKey,
        currencyCode = vennSharedPreferences.selectedCurrencyCode ?: "",
    )
}
