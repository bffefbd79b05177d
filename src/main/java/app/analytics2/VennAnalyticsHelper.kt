/*
 * Sends the shopper's region (country, language, store and currency) to analytics as user
 * properties, so later events are reported with the market they happened in.
 */
package app.analytics2

/**
 * Each value is set on the analytics client as its own user property; nothing is sent until the
 * client exists (see AnalyticsHelper.firebaseAnalytics).
 */
class VennAnalyticsHelper {

    fun setLocaleData(countryCode: String, languageCode: String, storeKey: String, currencyCode: String) {
        val analytics = AnalyticsHelper.firebaseAnalytics ?: return
        analytics.setUserProperty("country_code", countryCode)
        analytics.setUserProperty("language_code", languageCode)
        analytics.setUserProperty("storekey", storeKey)
        analytics.setUserProperty("currency_code", currencyCode)
    }
}
