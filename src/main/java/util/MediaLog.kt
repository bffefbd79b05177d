/*
 * Warnings of the media helpers of app.ui.helpers.ComposeHelpers, through the media library's log.
 */
package util

import androidx.media3.common.util.Log

object MediaLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
