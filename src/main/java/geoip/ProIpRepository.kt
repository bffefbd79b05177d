/*
 * Bundles the API client, preferences and locale store that ProIpCollector writes through.
 */
package geoip

import app.locale.LocaleDataStore
import preferences.VennSharedPreferences

class ProIpRepository(
    val proIpServiceApi: ProIpApi,
    val vennSharedPreferences: VennSharedPreferences,
    val localeDataStore: LocaleDataStore,
)
