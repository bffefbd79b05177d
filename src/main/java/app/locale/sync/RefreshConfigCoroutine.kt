/*
 * Refreshes the resolver's info config from freshly fetched config for a store code.
 */
package app.locale.sync

internal suspend fun SettingsViewModel.refreshConfigCoroutine(storeCode: String)= with(countryResolver){
    this.refreshInfoConfig(infoConfigProvider.getInfoConfig(), countryCode = storeCode)
}
