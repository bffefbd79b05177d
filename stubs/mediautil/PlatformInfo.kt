/*
 * Stand-in of media3 internals (its platform facts): the API level the app runs on.
 */
package mediautil

import android.os.Build

object PlatformInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
