/*
 * Reads the stored locale string, which may be null.
 */
package app.locale.sync

internal suspend fun SettingsViewModel.LocaleFetchCoroutine(): String? =
    localeDataStore.getLocale()
