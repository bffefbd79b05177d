/*
 * Stand-in (MoEngage SDK): process-wide SDK state: whether the app is in the foreground, and the
 * push message listeners the app registered, by app id.
 */
package app.core

import pushbase.handlers.PushMessageListener

object GlobalCache {
    @JvmStatic
    @Volatile
    var isAppForeground: Boolean = false

    /** The push message listener registered for each app id. */
    @JvmStatic
    val pushMessageListeners: MutableMap<String, PushMessageListener> = java.util.concurrent.ConcurrentHashMap()

    /** The platform the app runs on, read once (MoEngageUtils.buildDeviceAttributes fills it). */
    @JvmStatic
    @Volatile
    var platformInfo: PlatformInfo? = null

    /** The app's version code and name from its package info. */
    @JvmStatic
    fun getAppMeta(context: android.content.Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info), info.versionName ?: "")
    }
}
