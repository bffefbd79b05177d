/*
 * Stand-in (MoEngage core, not served): whether the second version of storage encryption applies to
 * an instance: storage encryption is on in its configuration.
 */
package securityutils

import app.core.SdkInstance

object SecurityUtils {
    @JvmStatic
    fun isEncryptionV2Enabled(sdkInstance: SdkInstance): Boolean =
        sdkInstance.initConfig.storageSecurity.storageEncryption.isEnabled
}
