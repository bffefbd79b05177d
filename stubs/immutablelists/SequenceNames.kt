/*
 * Bridge (Guava): the immutable list media3 keeps its period queue in, and its builder.
 */
package immutablelists

import androidx.media3.exoplayer.source.MediaSource

typealias SequenceList = com.google.common.collect.ImmutableList<MediaSource.MediaPeriodId>
typealias SequenceBuilder = com.google.common.collect.ImmutableList.Builder<MediaSource.MediaPeriodId>
