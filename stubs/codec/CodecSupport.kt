/*
 * Bridge (media3 MediaCodecUtil's private MediaCodecListCompat, under the names CoreHandler uses):
 * infoCount = getCodecCount, getInfoAt = getCodecInfoAt, isEnabled = secureDecodersExplicit,
 * isSecurePlaybackAvc = isFeatureSupported, supportsFormat = isFeatureRequired.
 */
package codec

import android.media.MediaCodecInfo

interface CodecSupport {
    val infoCount: Int

    fun getInfoAt(index: Int): MediaCodecInfo

    val isEnabled: Boolean

    fun isSecurePlaybackAvc(codecName: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun supportsFormat(mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
