/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the device
 * storage over a key-value store (e): e() reads the stored session entries and i(...) replaces them.
 * The store also reads and writes plain strings (getString/putString), as the location cache does.
 */
package xc

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

class e_2(val e: KeyValueStorage) : a_2 {

    /** The key-value store: f writes a value. */
    class KeyValueStorage(private val prefs: android.content.SharedPreferences) {
        fun f(key: String, value: String) = prefs.edit().putString(key, value).apply()
        fun get(key: String): String? = prefs.getString(key, null)
        fun getString(key: String, default: String?): String? = prefs.getString(key, default)
        fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    }

    fun e(): Set<StorageSessionEntry> =
        e.get(SESSIONS)?.split(';')?.filter { it.contains(',') }?.map {
            val (id, time) = it.split(',', limit = 2)
            StorageSessionEntry(id, time.toLong())
        }?.toSet() ?: emptySet()

    fun i(entries: Set<StorageSessionEntry>) {
        e.f(SESSIONS, entries.joinToString(";") { "${it.settingsId},${it.timestamp}" })
    }

    private companion object {
        const val SESSIONS = "session_buffer"
    }
}
