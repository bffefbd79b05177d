/*
 * An activity delegate and its host as dispatch2's TaskRunner kind 1 and else branch use them: the
 * host's collector builds an event from its tracker's connection state and sends it with a code
 * and a ready callback; the host keeps the app-event listener and queues config events. Written
 * from those callers.
 */
package app.player

import app.callbacks.ReadyCallback
import app.connection.ConnectionState
import app.media.AppEventListener

interface ActivityDelegate {
    val host: Host

    interface Host {
        val collector: Collector
        var appEventListener: AppEventListener?
        val listeners: ListenerQueue
    }

    interface Collector {
        val tracker: Tracker

        fun createEvent(state: ConnectionState): Any?

        fun send(event: Any?, code: Int, callback: ReadyCallback)
    }

    interface Tracker {
        val current: Any?
    }

    interface ListenerQueue {
        fun queueEvent(code: Int, event: ConfigEvent)
    }
}

/** A lock object the task waits on until no other thread holds it. */
class StateLock

/** Hands the app-event listener to the host's listeners. */
class ConfigEvent(val listener: AppEventListener)
