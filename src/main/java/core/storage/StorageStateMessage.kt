/*
 * Lazily builds log text for the encryption and migration handlers with the given MigrationState
 * embedded. Type 0 gives the encryption-disabled message, and any other type gives the
 * current-state message.
 */
package core.storage

import app.migration.MigrationState
import kotlin.jvm.internal.Lambda

class StorageStateMessage(
    owner: Any?,
    @JvmField val state: MigrationState,
    @JvmField val type: Int
) : Lambda<Any>(0), Function0<Any> {

    // type picks which handler's message is produced
    override fun invoke(): Any = when (type) {
        0 -> "Core_EncryptionHandler onStorageEncryptionDisabled() : " +
            "Storage Encryption is disabled, will clear the shared pref: $state"
        else -> "Core_MigrationHandler getCurrentSharedPreference(): currentState = $state"
    }
}
