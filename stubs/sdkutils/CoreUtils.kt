/*
 * Stand-in (MoEngage SDK): SDK facts used in log messages.
 */
package sdkutils

import android.os.Looper

object CoreUtils {
    @JvmStatic
    fun sdkVersion(): Int = 130000

    /** Runs the job on the main thread's looper. */
    @JvmStatic
    fun runOnMainThread(job: Runnable) {
        android.os.Handler(Looper.getMainLooper()).post(job)
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
