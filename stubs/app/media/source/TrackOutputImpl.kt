/*
 * Stand-in (media extractor internals): the output of one track: its format, the sample bytes and
 * each sample's metadata (time, flags, size, offset, encryption data).
 */
package app.media.source

import androidx.media3.common.Format
import bytes.ByteReader

interface TrackOutputImpl {
    fun format(format: Format)
    fun sampleData(size: Int, data: ByteReader)
    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
