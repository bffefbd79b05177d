/* Bridge (media3): the media metrics listener and its platform playback session (private, read by reflection). */
package app.dispatch2

import android.media.metrics.PlaybackSession
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import privateaccess.readPrivateField

typealias CustomerApi = MediaMetricsListener

val MediaMetricsListener.playbackSession: PlaybackSession
    get() = readPrivateField(MediaMetricsListener::class.java, this, "playbackSession") as PlaybackSession
