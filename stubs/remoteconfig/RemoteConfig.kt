/*
 * Stand-in (MoEngage SDK): the configuration the SDK fetches from its server; here it always holds
 * the defaults, and the SDK counts as enabled while isAppEnabled is true.
 */
package remoteconfig

class RemoteConfig(var isAppEnabled: Boolean = true)

object RemoteConfigDefaults {
    @JvmStatic
    fun defaultConfig(): RemoteConfig = RemoteConfig()
}
