/*
 * Bridge (Firebase common): the version extractors of FirebaseCommonRegistrar.getComponents, which
 * Firebase keeps as private lambdas (R8 named them a-d in declaration order): b is android-min-sdk,
 * d is android-installer (the installer package, spaces and slashes made underscores).
 */
package firebasebridge

import android.content.Context
import android.os.Build

object FirebaseCommonRegistrar {
    private fun safeValue(value: String): String = value.replace(' ', '_').replace('/', '_')

    @JvmStatic
    fun b(context: Context): String {
        val info = context.applicationInfo
        return if (info != null && Build.VERSION.SDK_INT >= 24) info.minSdkVersion.toString() else ""
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun d(context: Context): String {
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installer != null) safeValue(installer) else ""
    }
}
