/*
 * Bridge (media3): FrameCounters = a decoder's counters (DecoderCounters: dropped and rendered
 * output buffers); MetadataSource = media3's SimpleBasePlayer, whose current state (a private field
 * of a protected type) holds the timed metadata, read by reflection.
 */
package engine

import androidx.media3.common.Metadata
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.exoplayer.DecoderCounters
import privateaccess.declaredField

typealias FrameCounters = DecoderCounters
typealias MetadataSource = SimpleBasePlayer

val DecoderCounters.droppedBuffers: Int get() = droppedBufferCount
val DecoderCounters.renderedBuffers: Int get() = renderedOutputBufferCount

private val stateField by lazy {
    declaredField(SimpleBasePlayer::class.java, "state")
}

/** The player's current state (SimpleBasePlayer.State, protected), as the metadata is read from it. */
class PlayerState(private val raw: Any) {
    /** The state's timed metadata. */
    val metadata: Metadata get() = raw.javaClass.getField("timedMetadata").get(raw) as Metadata
}

val SimpleBasePlayer.state: PlayerState get() = PlayerState(stateField.get(this)!!)
