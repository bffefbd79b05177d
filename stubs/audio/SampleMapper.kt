/*
 * Stand-in (media3 extractor): the binary-search seeker's time-to-target converter
 * (BinarySearchSeeker.SeekTimestampConverter, which media3 keeps protected) written as toSample,
 * and the FLAC stream metadata it reads.
 */
package audio

typealias StreamMetadata = androidx.media3.extractor.FlacStreamMetadata

interface SampleMapper {
    fun toSample(timeUs: Long): Long
}
