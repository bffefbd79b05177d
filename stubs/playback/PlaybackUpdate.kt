/*
 * Stand-in of media3 player internals (the playback info update the playback thread sends,
 * private in the library): the new state, the operations it acknowledges and its discontinuity.
 */
package playback

import player.PlaybackState

class PlaybackUpdate(
    val playbackState: PlaybackState,
    val operationAcks: Int,
    val hasDiscontinuity: Boolean,
    val discontinuityReason: Int,
)
