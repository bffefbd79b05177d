/*
 * Stand-in (MoEngage SDK): an instance's local data store.
 */
package app.local

import app.preferences.PreferenceStore

class LocalStore(val preferences: PreferenceStore)
