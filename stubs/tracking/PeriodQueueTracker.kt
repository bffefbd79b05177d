/*
 * Stand-in of media3's private MediaPeriodQueueTracker (in DefaultAnalyticsCollector): the queue of
 * media periods, the playing, reading and current period, and the timeline each period was last
 * seen in.
 */
package tracking

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.google.common.collect.ImmutableList

class PeriodQueueTracker {
    @JvmField
    var queue: Any? = ImmutableList.of<MediaPeriodId>()

    @JvmField
    var playing: Any? = null

    @JvmField
    var reading: MediaPeriodId? = null

    @JvmField
    var current: MediaPeriodId? = null

    @JvmField
    var period: Any? = Timeline.Period()

    /** The timeline of each tracked period that is in the timeline. */
    @JvmField
    val timelines: MutableMap<MediaPeriodId, Timeline> = HashMap()

    /** Keeps, for the queue's periods and the playing/reading/current ones, the timeline they are in. */
    fun update(timeline: Timeline) {
        timelines.clear()
        @Suppress("UNCHECKED_CAST")
        val ids = (queue as List<MediaPeriodId>) + listOfNotNull(playing as MediaPeriodId?, reading, current)
        for (id in ids) {
            if (timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) timelines[id] = timeline
        }
    }

    companion object {
        /**
         * The queue's period the player is in now (same period uid and, while an ad plays, the same
         * ad group and ad); with an empty queue the playing period when it matches; else null.
         */
        @JvmStatic
        fun resolveCurrent(
            player: Player,
            queue: ImmutableList<MediaPeriodId>,
            playing: MediaPeriodId?,
            period: Timeline.Period?,
        ): MediaPeriodId? {
            val timeline = player.currentTimeline
            val periodUid: Any? = if (timeline.isEmpty) null else timeline.getUidOfPeriod(player.currentPeriodIndex)
            fun matches(id: MediaPeriodId): Boolean {
                if (id.periodUid != periodUid) return false
                return if (player.isPlayingAd) {
                    id.adGroupIndex == player.currentAdGroupIndex && id.adIndexInAdGroup == player.currentAdIndexInAdGroup
                } else {
                    id.adGroupIndex == C.INDEX_UNSET
                }
            }
            for (id in queue) {
                if (matches(id)) return id
            }
            if (queue.isEmpty() && playing != null && matches(playing)) return playing
            return null
        }
    }
}
