/*
 * Stand-in (MoEngage core, not served): moves stored data from one storage version to the current
 * one. The stand-in's storage is never encrypted (no encryption module here), so there is nothing
 * to re-encode; the step only records the version it migrated from.
 */
package migration

import android.content.Context
import app.core.SdkInstance
import security.StorageVersionState
import storage.PreferenceStore

class StorageMigrator(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val kind: Int,
) {
    fun migrate(from: StorageVersionState?) {
        PreferenceStore.preferences(context).edit()
            .putString("core_moengage_migrated_from" + sdkInstance.instanceMeta.appId, from?.name)
            .apply()
    }
}

/** Log text of the local data source (the network key step), chosen by [type]. */
class MigrationLogMessage(@Suppress("UNUSED_PARAMETER") owner: Any?, @JvmField val type: Int) : () -> String {
    override fun invoke(): String = when (type) {
        12 -> "Core_LocalRepositoryImpl storeNetworkDataEncryptionKey(): "
        else -> "Core_LocalRepositoryImpl : "
    }
}
