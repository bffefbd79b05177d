/*
 * Stand-in of media3 player internals (the playback info, private in the library): the timeline,
 * the playing period and the positions in it.
 */
package player

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

class PlaybackState(
    val timeline: Timeline,
    val periodId: MediaSource.MediaPeriodId,
    val requestedContentPositionUs: Long,
    val positionUs: Long,
)
