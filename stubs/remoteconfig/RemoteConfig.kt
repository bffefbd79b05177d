/*
 * Stand-in (MoEngage SDK): the configuration the SDK fetches from its server; here it always holds
 * the defaults, and the SDK counts as enabled while isAppEnabled is true.
 */
package remoteconfig

class RemoteConfig(var isAppEnabled: Boolean = true) {

    /** The log settings of the configuration (logging off by default). */
    var logConfig: remotelog.RemoteLogConfig = remotelog.RemoteLogConfig(0, false)

    /** The in-app settings of the configuration. */
    var inAppConfig: InAppConfig = InAppConfig()

    class InAppConfig(@JvmField val isEnabled: Boolean = true)

    companion object {
        /** A copy of [config] with [logConfig] as its log settings. */
        @JvmStatic
        fun withLogConfig(config: RemoteConfig, logConfig: remotelog.RemoteLogConfig): RemoteConfig =
            RemoteConfig(config.isAppEnabled).also {
                it.logConfig = logConfig
                it.inAppConfig = config.inAppConfig
            }
    }
}

object RemoteConfigDefaults {
    @JvmStatic
    fun defaultConfig(): RemoteConfig = RemoteConfig()
}
