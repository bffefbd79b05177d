/*
 * Stand-in (Firebase Auth's internal logger): writes an auth message to the Android log.
 */
package authlog

import android.util.Log

object AuthLogger {
    @JvmStatic
    fun write(tag: String, message: String) {
        Log.w(tag, message)
    }
}
