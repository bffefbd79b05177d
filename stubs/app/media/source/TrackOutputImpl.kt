/*
 * Stand-in (media extractor internals): the output of one track (old ExoPlayer's SampleQueue): its
 * format, the sample bytes and each sample's metadata (time, flags, size, offset, encryption
 * data), and the metadata queue that PrepareOrContinueTask reads the upstream format from.
 */
package app.media.source

import androidx.media3.common.Format
import bytes.ByteReader

abstract class TrackOutputImpl {
    @JvmField
    val queue: TabBarDotView = TabBarDotView()

    abstract fun format(format: Format)
    abstract fun sampleData(size: Int, data: ByteReader)
    abstract fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
