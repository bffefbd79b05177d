/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): SDK utilities: G, the platform
 * read from the package manager (a TV device has the leanback feature); I, the SDK version this
 * stand-in reports.
 */
package x4

import android.content.Context
import android.content.pm.PackageManager
import app.core.PlatformInfo

object o_2 {

    private const val SDK_VERSION = 1

    @JvmStatic
    fun G(context: Context): PlatformInfo {
        val isTv = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return PlatformInfo("ANDROID", if (isTv) "TV" else null)
    }

    @JvmStatic
    fun I(): Int = SDK_VERSION

    /** Savedstate's missing-key error (keyOrValueNotFoundError): throws for the key. */
    @JvmStatic
    fun W(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
