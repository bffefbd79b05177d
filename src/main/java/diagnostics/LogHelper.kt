/*
 * Writes a library diagnostic to the Android log under its tag, with the throwable's stack trace.
 */
package diagnostics

import android.util.Log

object LogHelper {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
