/*
 * Warnings with a cause, as ComposeHelpers.initRenderer logs a failed renderer query.
 */
package logging

import android.util.Log

object Logs {
    @JvmStatic
    fun warn(tag: String, message: String, cause: Throwable) {
        Log.w(tag, message, cause)
    }
}
