/*
 * Bridge (Sentry replay): a capture strategy's current segment (i: get, k: set) and l(date): the
 * segment's start time, as ActionLambda kind 28 calls them on e_2 (see Minified.kt).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package io.sentry.android.replay.capture

import java.util.Date

fun CaptureStrategy.i(): Int = currentSegment

fun CaptureStrategy.k(segment: Int) {
    currentSegment = segment
}

fun CaptureStrategy.l(timestamp: Date) {
    segmentTimestamp = timestamp
}
