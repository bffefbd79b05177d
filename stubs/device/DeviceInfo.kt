/*
 * Stand-in (MoEngage core, not served): device and app facts the SDK reads at start: whether the
 * app is debuggable and the app's meta (package, version name and code).
 */
package device

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

class AppMeta(@JvmField val packageName: String, @JvmField val versionName: String?, @JvmField val versionCode: Long)

object DeviceInfo {
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun readAppMeta(context: Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(context.packageName, info.versionName, PackageInfoCompat.getLongVersionCode(info))
    }
}
