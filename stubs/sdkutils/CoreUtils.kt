/*
 * Stand-in (MoEngage SDK): SDK facts used in log messages.
 */
package sdkutils

import android.os.Looper

object CoreUtils {
    @JvmStatic
    fun sdkVersion(): Int = 130000

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
