/*
 * Returns the value read from the locale data store, unchanged.
 */
package app.webview

internal suspend fun LocaleDataReader(viewModel: SessionViewModel): Any? {
    return viewModel.localeDataStore.readLocale()
}
