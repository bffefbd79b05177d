/*
 * Stand-in (Usercentrics SDK, which no registry serves): a listener of the consent SDK's tracking
 * events, and the event it is handed.
 */
package consentevents

interface EventListener {
    fun onEvent(event: TrackingEvent)
}

/** One tracking event of the consent SDK. */
interface TrackingEvent
