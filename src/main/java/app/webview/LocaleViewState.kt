package app.webview

import java.util.Locale

data class ViewState(val currentLocale: Locale)
