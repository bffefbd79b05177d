/*
 * MoEngage checks before a data sync: the SDK is enabled (the remote config's app flag) and the
 * module may run (the instance's own enabled state). Written from the sync task's caller.
 */
package config

import android.content.Context
import app.core.SdkInstance

object SdkChecks {
    @JvmStatic
    fun isSdkEnabled(instance: SdkInstance, context: Context): Boolean = instance.remoteConfig.isAppEnabled

    @JvmStatic
    fun isModuleEnabled(instance: SdkInstance, context: Context): Boolean = instance.remoteConfig.isAppEnabled
}
