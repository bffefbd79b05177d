/*
 * Stand-in (MoEngage SDK): an instance's runtime settings: logging, storage security and data
 * sync limits.
 */
package app.core.config

class SdkConfig {
    class Encryption(var enabled: Boolean = false)
    class Security(val encryption: Encryption = Encryption())
    class DataSyncConfig(val maxRetryCount: Int = 3)

    var logConfig: LogConfig = LogConfig(3, false)
    val security: Security = Security()
    val dataSyncConfig: DataSyncConfig = DataSyncConfig()
}
