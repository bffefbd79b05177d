/*
 * Updates the resolver's info config from freshly fetched config for a store code.
 */
package app.locale.sync

internal suspend fun SettingsViewModel.loadInfoConfigCoroutine(storeCode: String)= with(countryResolver){
    this.updateInfoConfig(infoConfigProvider.getInfoConfig(), storeCode)
}
