/*
 * Bundles the API client, preferences and locale store that ProIpCollector writes through.
 * It also runs the lookup for the country code.
 */
package geoip

import app.locale.LocaleDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import preferences.VennSharedPreferences

class ProIpRepository(
    val proIpServiceApi: ProIpApi,
    val vennSharedPreferences: VennSharedPreferences,
    val localeDataStore: LocaleDataStore,
) {
    /**
     * Runs the geo-IP lookup (ProIpFetchLoop) and then emits the country code it stored, or the
     * device's country when none is stored.
     */
    fun fetchCountry(): Flow<String> = flow {
        var done = false
        ProIpFetchLoop(this@ProIpRepository).fetch { done = it }
        if (done) emit(localeDataStore.loadCountryCode() ?: localeDataStore.loadDefaultLocale())
    }
}
