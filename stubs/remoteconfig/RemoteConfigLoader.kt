/*
 * Stand-in (MoEngage core, not served): loads an instance's remote configuration from the device.
 * No configuration is fetched from MoEngage here, so the stored one is always the default
 * (RemoteConfigDefaults). R8 made the loader a group with a kind; 13 is the one the tree builds.
 */
package remoteconfig

import android.content.Context
import app.core.SdkInstance

class RemoteConfigLoader(@JvmField val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    fun load(sdkInstance: SdkInstance, context: Context): RemoteConfig = RemoteConfigDefaults.defaultConfig()
}
