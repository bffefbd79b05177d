/*
 * Stand-in (MoEngage core, not served): the SDK's shared preferences file for values that are not
 * per instance (the storage encryption state); helper is the storage helper made on first use.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import storagehelpers.StorageHelper

object PreferenceStore {
    @JvmField
    @Volatile
    var helper: StorageHelper? = null

    @JvmStatic
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE)
}
