/*
 * Stand-in of media3 internals (the media metrics listener, whose session is private in the
 * library): the platform playback session the metrics are reported to.
 */
package metrics

import android.media.metrics.PlaybackSession

class MetricsCollector(val playbackSession: PlaybackSession)
