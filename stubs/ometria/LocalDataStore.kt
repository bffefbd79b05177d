/*
 * Stand-in (Ometria SDK): the SDK's values kept in its own SharedPreferences file; the shared
 * instance is created once by whoever needs it first.
 */
package ometria

import android.content.Context

class LocalDataStore(context: Context) {

    private val prefs = context.getSharedPreferences("ometria_local_data_store", Context.MODE_PRIVATE)

    fun loadApiToken(): String? = prefs.getString(API_TOKEN, null)

    fun saveApiToken(token: String) = prefs.edit().putString(API_TOKEN, token).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        private const val API_TOKEN = "api_token"

        @JvmStatic
        var instance: LocalDataStore? = null
    }
}
