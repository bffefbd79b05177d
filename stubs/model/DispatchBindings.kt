/*
 * Stand-in (library internals R8 merged into one holder class in the tree): a Retrofit call binding
 * (the executor call whose callback is run), a WorkManager processor binding, and TaskBundle, a
 * holder with a kind and two slots. Kind 0 is MoEngage's storage set-up (primary: application
 * context, secondary: SdkInstance); a bundle of an RPC delivery holds the call in secondary.
 * MoEngage's storage encryption is not rebuilt: the stand-in storage is never encrypted, so
 * decrypt/encrypt have no data to convert and only the state is saved.
 */
package model

import android.content.Context
import androidx.work.impl.Processor
import app.core.SdkInstance
import security.StorageEncryptionStatus
import security.StorageVersionState
import storage.PreferenceStore

class CallBinding(@JvmField val call: retrofit2.Call<*>)

class ProcessorBinding(@JvmField val processor: Processor)

class TaskBundle(@JvmField val kind: Int) {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @Suppress("UNUSED_PARAMETER")
    fun decryptStorage(context: Context, sdkInstance: SdkInstance, versionState: StorageVersionState?) {
        // no encrypted data in the stand-in storage
    }

    @Suppress("UNUSED_PARAMETER")
    fun encryptStorage(sdkInstance: SdkInstance, context: Context) {
        // no encryption module in the stand-in: data stays as stored
    }

    /** Saves the storage state of the instance held in secondary, in the context held in primary. */
    fun saveStorageState(status: StorageEncryptionStatus, version: StorageVersionState) {
        val context = primary as Context
        val appId = (secondary as SdkInstance).instanceMeta.appId
        PreferenceStore.preferences(context).edit()
            .putInt("is_storage_encryption_enabled$appId", status.ordinal)
            .putString("core_moengage_pref_state$appId", version.name)
            .apply()
    }
}
