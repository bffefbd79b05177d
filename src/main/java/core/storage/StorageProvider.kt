/*
 * Hands out one cached DataAccessor per SDK instance id, built from a LocalDataHandler, a
 * ContextHolder and a preference-backed PersistentStorage. The instance's security configuration
 * decides whether that storage is encrypted or plain. Common preferences live in a separate file
 * that all instances share.
 */
package core.storage

import android.content.Context
import app.core.SdkInstance
import app.core2.AppHelper
import app.data.LocalDataHandler
import firebase.DeviceUtils
import app.helpers2.PreferenceUtils
import securestore.SecurePreferences as PersistentStorage
import app.preferences.PreferenceStore
import app.repository.DataAccessor
import app.tasks2.ContextHolder

object StorageProvider {

    /**
     * Keyed by instanceMeta.instanceId; getSdkInstance adds entries only while holding the lock,
     * and nothing here removes them.
     */
    @JvmField
    val instances = LinkedHashMap<String, DataAccessor>()

    @JvmField
    var instanceConfig: DeviceUtils? = null

    fun getCommonPreferences(context: Context): PreferenceStore {
        val sharedPrefs = context.getSharedPreferences(
            "pref_moe_common",
            Context.MODE_PRIVATE
        )
        return PreferenceStore(sharedPrefs)
    }

    fun getSdkInstance(sdkInstance: SdkInstance, context: Context): DataAccessor {
        // The first lookup skips the lock when the id is already cached. The second lookup runs
        // inside synchronized(this), so two threads that both missed cannot each build an accessor
        // for the same id.
        return instances[sdkInstance.instanceMeta.instanceId] ?: synchronized(this) {
            instances[sdkInstance.instanceMeta.instanceId] ?: createDataAccessor(
                context,
                sdkInstance
            ).also {
                instances[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    private fun createDataAccessor(
        context: Context,
        sdkInstance: SdkInstance
    ): DataAccessor {
        val helperStore = LocalDataHandler(context, sdkInstance)
        return DataAccessor(
            createStorage(sdkInstance, context),
            helperStore,
            ContextHolder(context, helperStore, sdkInstance)
        )
    }

    fun createStorage(sdkInstance: SdkInstance, context: Context): PersistentStorage {
        val configuration = sdkInstance.configuration
        // When encryption is enabled, the encrypted preference file is wrapped in AppHelper with
        // its key name; otherwise the plain file goes into a PreferenceStore.
        return if (configuration.security.encryption.enabled) {
            val encryptedPrefs = PreferenceUtils.getNamedPreferences(context, "pref_moe_encrypted")
            AppHelper(encryptedPrefs, "MoEngageSharedPrefKey")
        } else {
            PreferenceStore(PreferenceUtils.getNamedPreferences(context, "pref_moe"))
        }
    }
}
