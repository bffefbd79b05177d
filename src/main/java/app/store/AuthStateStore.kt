/*
 * Reads values the app keeps in its shared preferences by key (the blog post screen reads its
 * stored content through it).
 */
package app.store

import android.content.SharedPreferences

class AuthStateStore(private val preferences: SharedPreferences) {

    /** The string stored under [key], or null when none is stored. */
    fun getPreference(key: String): String? = preferences.getString(key, null)
}
