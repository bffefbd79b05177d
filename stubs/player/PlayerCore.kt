/*
 * Stand-in of media3 player internals (the player implementation's state and its listener set,
 * private in the library), for the tree's R8-merged start-up task: pending operation acks, the
 * playback state, the masking position, the per-source timelines, renderer messages and events.
 */
package player

import android.os.Looper
import androidx.media3.common.Timeline
import java.util.concurrent.CopyOnWriteArrayList

class PlayerCore(@Volatile var playbackState: PlaybackState) {

    private val applicationLooper: Looper = Looper.myLooper() ?: Looper.getMainLooper()

    var pendingOperationAcks: Int = 0
    var pendingDiscontinuity: Boolean = false
    var pendingDiscontinuityReason: Int = 0
    var maskingWindowIndex: Int = -1
    var maskingWindowPositionMs: Long = 0L

    /** One snapshot per media source, in playlist order. */
    val sourceHolders: MutableList<SourceHolderSnapshot> = ArrayList()

    /** Filled by timeline lookups; shared to avoid allocations. */
    val period: Timeline.Period = Timeline.Period()

    val listeners: PlayerListeners = PlayerListeners()

    /** The renderers' message handlers: (track type, message type, payload). */
    val renderers: MutableList<RendererSlot> = CopyOnWriteArrayList()

    fun verifyApplicationThread() {
        check(Looper.myLooper() == applicationLooper) { "Player is accessed on the wrong thread" }
    }

    /** Sends the message to every renderer of the track type. */
    fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {
        for (renderer in renderers) {
            if (renderer.trackType == trackType) renderer.handleMessage(messageType, payload)
        }
    }

    /**
     * Applies a new playback state: event 0 (timeline changed) when the timeline differs, event 11
     * (position discontinuity) when there is one.
     */
    fun updatePlaybackState(
        newState: PlaybackState,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        mediaItemTransitionReason: Int,
        seekProcessed: Boolean,
    ) {
        val oldState = playbackState
        playbackState = newState
        if (oldState.timeline != newState.timeline) {
            listeners.sendEvent(0, ListenerEvent(newState.timeline, timelineChangeReason))
        }
        if (positionDiscontinuity) {
            listeners.sendEvent(11, ListenerEvent(discontinuityPositionUs, discontinuityReason))
        }
    }
}

/** A renderer's message handler for one track type. */
class RendererSlot(val trackType: Int, private val handler: (Int, Any?) -> Unit) {
    fun handleMessage(messageType: Int, payload: Any?) = handler(messageType, payload)
}

/** The player's listeners; each gets every event with its event flag. */
class PlayerListeners {
    private val listeners = CopyOnWriteArrayList<(Int, ListenerEvent) -> Unit>()

    fun add(listener: (Int, ListenerEvent) -> Unit) {
        listeners.add(listener)
    }

    fun sendEvent(eventFlag: Int, event: ListenerEvent) {
        for (listener in listeners) listener(eventFlag, event)
    }
}

/** An event's value and the reason or kind that goes with it. */
class ListenerEvent(val value: Any?, val kind: Int)

/** The player's component listener; its player receives what the listener observes. */
class ComponentListener(val player: PlayerCore)

/** The audio session id the player uses; listener is the player's component listener. */
class AudioSessionValue(@Volatile var value: Any?, val listener: Any?)

/** A media source's current timeline. */
class SourceHolderSnapshot(var timeline: Timeline)

/** A playlist timeline made of the media sources' timelines. */
interface ConcatenatedTimeline {
    val timelines: Array<Timeline>
}
