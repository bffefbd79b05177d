/* MPEG program-stream helpers of media3 under the names the decompiled seeker uses. */
package mpeg

import androidx.media3.common.util.ParsableByteArray
import privateaccess.declaredMethod

object ClockReader {
    private val readScr by lazy {
        declaredMethod(
            Class.forName("androidx.media3.extractor.ts.PsDurationReader"), "readScrValueFromPack",
            ParsableByteArray::class.java
        )
    }

    /**
     * The SCR value of the pack header at the buffer's position, or C.TIME_UNSET: media3's
     * PsDurationReader.readScrValueFromPack (its class is package-private), reached by reflection.
     */
    @JvmStatic
    fun readClock(buffer: ParsableByteArray): Long = readScr.invoke(null, buffer) as Long
}

object StreamBytes {
    /** The big-endian 32-bit word at [position] of [data] (a start code when it is 0x000001xx). */
    @JvmStatic
    fun peekInt(data: ByteArray, position: Int): Int =
        (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
}
