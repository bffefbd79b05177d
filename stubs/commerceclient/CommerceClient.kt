/*
 * Stand-in (the commerce events SDK's client): the shared client the app tracks view-item events on.
 * There is no commerce server here: a tracked event is kept in trackedEvents.
 */
package commerceclient

import commerceevents.ViewItemEvent

class CommerceClient {

    val trackedEvents: MutableList<ViewItemEvent> = mutableListOf()

    fun track(event: ViewItemEvent) {
        synchronized(trackedEvents) { trackedEvents.add(event) }
    }

    companion object {
        @JvmStatic
        var instance: CommerceClient? = null
    }
}
