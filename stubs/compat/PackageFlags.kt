/*
 * The flags of the package lookups of Sentry's lazy evaluators (ContextUtils): package info with
 * no extra flags, application info with its meta-data (GET_META_DATA).
 */
package compat

import android.content.pm.PackageManager

object PackageFlags {
    @JvmStatic
    fun packageInfoFlags(): Int = 0

    @JvmStatic
    fun applicationInfoFlags(): Int = PackageManager.GET_META_DATA
}
