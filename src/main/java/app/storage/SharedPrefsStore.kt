/* The app's shared preferences store (its `preferences` are the platform SharedPreferences). */
package app.storage

typealias SharedPrefsStore = app.customer.PreferencesStorage
