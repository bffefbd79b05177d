/*
 * Stand-in name (media3): adjusts stream timestamps, as the decompiled helpers name it.
 */
package timestamps

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
