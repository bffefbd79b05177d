/*
 * Bridge (media3 exoplayer, not a stand-in): MetricsCollector = media3's MediaMetricsListener, whose
 * pending player error, dropped and played frame counts and I/O error type (private fields)
 * CallbackAdapter's analytics events (kinds 25-27) update; read and written by reflection.
 */
package analytics

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import privateaccess.declaredField

typealias MetricsCollector = MediaMetricsListener

private fun metricsField(name: String) =
    declaredField(MediaMetricsListener::class.java, name)

var MediaMetricsListener.pendingError: PlaybackException?
    get() = metricsField("pendingPlayerError").get(this) as PlaybackException?
    set(value) = metricsField("pendingPlayerError").set(this, value)

var MediaMetricsListener.droppedFrames: Int
    get() = metricsField("droppedFrames").getInt(this)
    set(value) = metricsField("droppedFrames").setInt(this, value)

var MediaMetricsListener.playedFrames: Int
    get() = metricsField("playedFrames").getInt(this)
    set(value) = metricsField("playedFrames").setInt(this, value)

var MediaMetricsListener.ioErrorType: Int
    get() = metricsField("ioErrorType").getInt(this)
    set(value) = metricsField("ioErrorType").setInt(this, value)
