/*
 * Writes one value to SharedPreferences (applied asynchronously).
 */
package app.storage

import android.content.SharedPreferences

fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
