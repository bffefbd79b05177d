/*
 * Reads the saved language code, which callers treat as possibly null.
 */
package app.startup

suspend fun StartupViewModel.fetchLocale() = localeDataStore.getLanguageCode()
