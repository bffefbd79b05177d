/*
 * The SharedPreferences-backed settings (PreferencesStorage, whose preferences field the early
 * access flag is written to) under the name app.bundle.ActionThunk (kind 9) casts to.
 */
package storage

typealias PreferenceSettingsStore = app.customer.PreferencesStorage
