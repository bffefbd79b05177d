/*
 * The app's settings under the name app.bundle.ActionThunk (kind 9, the early access form) uses:
 * VennSharedPreferences, whose SharedPreferences-backed implementation is PreferenceSettingsStore.
 */
package settings

typealias SettingsStore = preferences.VennSharedPreferences
