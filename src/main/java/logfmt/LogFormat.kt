/*
 * The warning of ComposeHelpers.findWavChunk about a skipped chunk: message followed by the value,
 * logged under tag through the media library's log.
 */
package logfmt

import androidx.media3.common.util.Log

object LogFormat {
    @JvmStatic
    fun warnWithValue(value: Int, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
