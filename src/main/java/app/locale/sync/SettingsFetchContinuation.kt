/*
 * Returns the country code stored in the locale data store, or null.
 */
package app.locale.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsViewModel.fetchLocaleNames(
    coroutineScope: CoroutineScope
): String? {
    return localeDataStore.getCountryCode()
}
