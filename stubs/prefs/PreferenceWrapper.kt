/*
 * Stand-in (MoEngage core, not served): an instance's preferences as its local data source holds
 * them (store is the key-value store over the instance's preferences file).
 */
package prefs

import app.preferences.PreferenceStore

class PreferenceWrapper(@JvmField val store: PreferenceStore)
