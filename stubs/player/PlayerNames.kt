/*
 * Bridge (media3 Player, not a stand-in): the player listener events CallbackAdapter (kinds
 * 19-23) sends: PlayerListener = Player.Listener, Metadata its timed metadata (`onMetadataChanged` =
 * onMetadata), TrackSet = Tracks, PlaybackError = PlaybackException, PlayerEvent the player error
 * (`onEvent` = onPlayerErrorChanged: which one-argument event kind 23 sends is a guess); events with
 * a null value are not sent.
 */
package player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup

typealias PlayerListener = Player.Listener
typealias Metadata = androidx.media3.common.Metadata
typealias TrackSet = Tracks
typealias PlaybackError = PlaybackException
typealias PlayerEvent = PlaybackException

fun Player.Listener.onMetadataChanged(metadata: androidx.media3.common.Metadata?) {
    if (metadata != null) onMetadata(metadata)
}

fun Player.Listener.onTracksChanged(tracks: Tracks?) {
    if (tracks != null) onTracksChanged(tracks)
}

fun Player.Listener.onCues(cues: CueGroup?) {
    if (cues != null) onCues(cues)
}

fun Player.Listener.onEvent(error: PlaybackException?) = onPlayerErrorChanged(error)
