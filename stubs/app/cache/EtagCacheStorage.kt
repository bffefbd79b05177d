/*
 * Stand-in (Usercentrics SDK): the last good body of each API response, by cache key.
 */
package app.cache

import android.content.SharedPreferences

class EtagCacheStorage(private val prefs: SharedPreferences) {

    fun get(key: String): String? = prefs.getString(key, null)

    fun put(key: String, body: String) = prefs.edit().putString(key, body).apply()
}
