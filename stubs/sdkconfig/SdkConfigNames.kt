/*
 * Stand-in (MoEngage core, not served): the instance's log configuration (the existing stand-in
 * under the name DispatchRunnable imports) and the network data encryption settings: whether
 * payloads are encrypted and the two encoded keys (primary for test instances, secondary for live).
 */
package sdkconfig

typealias LogConfig = app.core.config.LogConfig

class NetworkEncryptionConfig(
    @JvmField val isEnabled: Boolean,
    @JvmField val primaryKey: String = "",
    @JvmField val secondaryKey: String = "",
)

class NetworkSecurityConfig(@JvmField var encryption: NetworkEncryptionConfig = NetworkEncryptionConfig(false))
