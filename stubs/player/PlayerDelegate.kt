/*
 * A player's activity delegate as dispatch3's TaskRunner uses it: the player's analytics
 * collector (its media-period tracker, the event time for a period, sending an event with a code
 * and callback) and its video output. Written from those callers; the event callback is the
 * listener a queued event is given to.
 */
package player

import media.ConnectionState

interface ActivityDelegate {
    val player: Player

    interface Player {
        val analyticsCollector: Collector

        fun setVideoOutput(output: Any?)
    }

    interface Collector {
        val mediaTracker: Tracker

        fun eventTimeFor(period: ConnectionState): app.analytics2.AnalyticsScreen?

        fun sendEvent(eventTime: app.analytics2.AnalyticsScreen?, code: Int, callback: Any?)
    }

    interface Tracker {
        val currentPeriod: Any?
    }
}

interface EventCallback
