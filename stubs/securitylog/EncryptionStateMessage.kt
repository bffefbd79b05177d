/*
 * Stand-in (MoEngage core, not served): the log text of the storage set-up step with the states it
 * found.
 */
package securitylog

import security.StorageEncryptionStatus
import security.StorageVersionState

class EncryptionStateMessage(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    @JvmField val encryptionStatus: StorageEncryptionStatus,
    @JvmField val versionState: StorageVersionState?,
    @JvmField val isEncryptionEnabled: Boolean,
) : () -> String {
    override fun invoke(): String =
        "Core_EncryptionHandler setUpStorage(): encryption status: $encryptionStatus, version: $versionState, " +
            "encryption enabled in config: $isEncryptionEnabled"
}
