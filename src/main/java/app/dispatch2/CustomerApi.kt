/* Bridge (media3): the media metrics listener and its platform playback session (private, read by reflection). */
package app.dispatch2

import android.media.metrics.PlaybackSession
import androidx.media3.exoplayer.analytics.MediaMetricsListener

typealias CustomerApi = MediaMetricsListener

val MediaMetricsListener.playbackSession: PlaybackSession
    get() = MediaMetricsListener::class.java.getDeclaredField("playbackSession").apply { isAccessible = true }
        .get(this) as PlaybackSession
