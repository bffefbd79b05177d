/* media3's decoder counters, handed to renderer listeners when a renderer is disabled. */
package playback

typealias PlaybackEvent = androidx.media3.exoplayer.DecoderCounters
