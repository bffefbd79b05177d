/*
 * The media3 Formats of a metadata track as the decompiled code builds them: one with a subsample
 * offset, one with a format id, each with its sample MIME type.
 */
package formats

import androidx.media3.common.Format

object TrackFormat {

    @JvmStatic
    fun withOffset(subsampleOffsetUs: Long, sampleMimeType: String): Format =
        Format.Builder().setSampleMimeType(sampleMimeType).setSubsampleOffsetUs(subsampleOffsetUs).build()

    @JvmStatic
    fun withId(id: String, sampleMimeType: String): Format =
        Format.Builder().setId(id).setSampleMimeType(sampleMimeType).build()
}
