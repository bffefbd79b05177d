/*
 * Stand-in (Firebase Auth's internal logger): writes a message followed by its detail to the
 * Android log.
 */
package logsupport

import android.util.Log

object LogHelper {
    @JvmStatic
    fun logWithDetail(message: String, detail: String?, tag: String) {
        Log.e(tag, message + (detail ?: ""))
    }
}
