/*
 * Stand-in (media extractor internals): adjusts a stream's sample times. offsetUs is the offset to
 * add, lastTimeUs the last unadjusted time seen, baseOffsetUs the offset applied to it, and
 * firstSampleTimeUs the time the first sample is placed at (Long.MAX_VALUE when unset).
 */
package timing

interface TimeOffsetTracker {
    fun offsetUs(): Long
    val lastTimeUs: Long
    val baseOffsetUs: Long
    val firstSampleTimeUs: Long
}
