/*
 * The data store gets the upper-cased region code, while the info-config refresh gets the region
 * code exactly as passed.
 */
package app.locale.sync

import java.util.Locale

internal suspend fun SettingsViewModel.updateCountryCoroutine(regionCode: String)= with(countryResolver){
    val countryCode = regionCode.uppercase(Locale.UK)
    localeDataStore.setCountryCode(countryCode)
    this.refreshInfoConfig(infoConfigProvider.getInfoConfig(), countryCode = regionCode)
}
