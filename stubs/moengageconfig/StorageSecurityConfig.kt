/*
 * Stand-in (MoEngage SDK): the storage security settings of an SDK instance; storageEncryption says
 * whether the SDK's local data is kept encrypted (off unless the app turns it on).
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class StorageSecurityConfig(val storageEncryption: StorageEncryptionConfig = StorageEncryptionConfig())

@Serializable
class StorageEncryptionConfig(var isEnabled: Boolean = false)
