/*
 * Stand-in (MoEngage SDK): the plain key-value store over one SharedPreferences file; writes are
 * applied at once.
 */
package app.preferences

import android.content.SharedPreferences
import securestore.SecurePreferences

class PreferenceStore(private val sharedPreferences: SharedPreferences) : SecurePreferences {

    override fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int) = sharedPreferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long) = sharedPreferences.getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    override fun getSentActivityList(defaultValue: Set<String>): Set<String> =
        sharedPreferences.getStringSet("sent_activity_list", defaultValue) ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun putFloat(key: String, value: Float) = sharedPreferences.edit().putFloat(key, value).apply()

    override fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    override fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    override fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    override fun putStringSet(key: String, stringSet: Set<String>) = sharedPreferences.edit().putStringSet(key, stringSet).apply()

    override fun removeValue(key: String) = sharedPreferences.edit().remove(key).apply()

    fun clear() = sharedPreferences.edit().clear().apply()
}
