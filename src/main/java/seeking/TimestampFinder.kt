/*
 * media3's binary-search timestamp seeker under the names the decompiled program-stream seeker uses:
 * DataInput is the extractor input, SeekResult the search result (type 0 found, -1 overestimated,
 * -2 underestimated, -3 none). TimestampFinder has the two members of media3's TimestampSeeker
 * (protected in BinarySearchSeeker, so it cannot be implemented from here).
 */
package seeking

import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorInput

typealias DataInput = ExtractorInput

class SeekResult(val type: Int, val timestamp: Long, val position: Long) {
    /** The same result as media3's BinarySearchSeeker takes it. */
    fun toSearchResult(): BinarySearchSeeker.TimestampSearchResult = when (type) {
        BinarySearchSeeker.TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND ->
            BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position)
        BinarySearchSeeker.TimestampSearchResult.TYPE_POSITION_OVERESTIMATED ->
            BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, position)
        BinarySearchSeeker.TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED ->
            BinarySearchSeeker.TimestampSearchResult.underestimatedResult(timestamp, position)
        else -> BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }

    companion object {
        /** No timestamp in the searched range. */
        @JvmField
        val NONE = SeekResult(BinarySearchSeeker.TimestampSearchResult.TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L)
    }
}

interface TimestampFinder {
    fun findTimestamp(input: DataInput, targetTimestamp: Long): SeekResult

    fun finishSeek()
}
