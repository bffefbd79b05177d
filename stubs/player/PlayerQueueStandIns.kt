/*
 * Stand-in of media3 player internals (private in the library), for DispatchRunnable kinds 14 and
 * 15: the period queue's update handler (its analytics holder with the period queue tracker and
 * the player), and the media-source event forwarder whose owner holds the analytics collector.
 * PlayerImpl is the media3 Player.
 */
package player

import androidx.media3.common.Player
import tracking.PeriodQueueTracker

typealias PlayerImpl = Player

/** The analytics side of the player that keeps the period queue. */
class QueueAnalytics(@JvmField val periodTracker: PeriodQueueTracker, @JvmField val player: Player)

/** Posts period queue updates to the analytics. */
class PlayerEventHandler(@JvmField val analytics: QueueAnalytics)

/** Forwards media-source events; owner.analytics is the player's analytics collector. */
class PlaybackEventForwarder(@JvmField val owner: Owner) {
    class Owner(@JvmField val analytics: Any)
}
