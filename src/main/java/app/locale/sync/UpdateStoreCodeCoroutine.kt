/*
 * Stores no country code for the global and eu store types, otherwise the store code.
 */
package app.locale.sync

internal suspend fun SettingsViewModel.updateStoreCodeCoroutine(
    storeType: String,
    storeCode: String?
) {

    if (storeType == "global" || storeType == "eu") {
        localeDataStore.setCountryCode(null)
    } else {
        localeDataStore.setCountryCode(storeCode)
    }

}
