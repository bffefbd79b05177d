/*
 * Returns the language code stored in the locale data store, or null.
 */
package app.locale.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsViewModel.collectLocaleDataStore(
    coroutineScope: CoroutineScope
): String? {
    return localeDataStore.getLanguageCode()
}
