/*
 * Stand-in names (media3) for the AVC decoder probe of app/helpers/AppHelpers.getAvcPerformanceSupport
 * (media3 keeps that probe private in MediaCodecPerformancePointCoverageProvider): the decoder
 * lookup of MediaCodecUtil, a decoder's info, the lookup's failure, and the performance point the
 * decoders are measured against (1280 x 720 at 60 frames per second, as media3 uses).
 */
package codecs

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

typealias DecoderQueryException = MediaCodecUtil.DecoderQueryException

object CodecSelector {
    /** The decoders for mimeType, best first. */
    @JvmStatic
    fun decoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<CodecInfo> =
        MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)

    /** The other mime type format's samples can be decoded as, or null. */
    @JvmStatic
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

object PerformancePoints {
    private var reference: PerformancePoint? = null

    /** Builds the reference performance point once. */
    @JvmStatic
    @Synchronized
    fun prepare() {
        if (reference == null) {
            reference = PerformancePoint(1280, 720, 60)
        }
    }

    /** The reference performance point (prepare builds it). */
    @JvmStatic
    @Synchronized
    fun reference(): PerformancePoint {
        prepare()
        return reference!!
    }
}
