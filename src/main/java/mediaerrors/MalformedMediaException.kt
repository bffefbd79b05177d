/*
 * The parse failure of a malformed media container that ComposeHelpers.findWavChunk throws (a
 * ParserException marking the content as malformed media).
 */
package mediaerrors

import androidx.media3.common.C
import androidx.media3.common.ParserException

class MalformedMediaException(message: String?) : ParserException(message, null, true, C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic
        fun forContainer(message: String?): MalformedMediaException = MalformedMediaException(message)
    }
}
