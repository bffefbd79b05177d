/*
 * The name the loyalty dashboard helper (AppHelper role 27) gives the app's preference store.
 */
package prefsimpl

typealias VennPreferenceStore = app.customer.PreferencesStorage
