/*
 * The header of one RIFF chunk of a WAV file as ComposeHelpers.findWavChunk and isWavHeader read it:
 * the 4-byte chunk id (big-endian) followed by the chunk size (little-endian, unsigned), 8 bytes.
 */
package wav

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

class ChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        /** Reads the header at the peek position of input through buffer, without consuming it. */
        @JvmStatic
        fun peek(input: ExtractorInput, buffer: ParsableByteArray): ChunkHeader {
            input.peekFully(buffer.data, 0, 8)
            buffer.setPosition(0)
            val id = buffer.readInt()
            val size = buffer.readLittleEndianUnsignedInt()
            return ChunkHeader(id, size)
        }
    }
}
