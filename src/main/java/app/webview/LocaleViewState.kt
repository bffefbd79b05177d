/*
 * Holds the locale that the web view screen reads from its view model.
 */
package app.webview

import java.util.Locale

data class LocaleViewState(val currentLocale: Locale)
