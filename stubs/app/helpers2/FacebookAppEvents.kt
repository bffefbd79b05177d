/*
 * Bridge (Facebook SDK app events, facebook-core's internal classes): the names dispatch2's
 * TaskRunner uses for the event queue (its private collection, executor, scheduled flush and
 * flush runnable, read by reflection), the per-app event state, the event store, the flush
 * reason and the internal logger.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.helpers2

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.SessionEventsState
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import privateaccess.declaredField
import privateaccess.declaredMethod

typealias AccessTokenAppIdPair = com.facebook.appevents.AccessTokenAppIdPair
typealias AppEventQueue = com.facebook.appevents.AppEventQueue
typealias AppEventSink = SessionEventsState
typealias AppEventStore = com.facebook.appevents.AppEventStore
typealias FlushReason = com.facebook.appevents.FlushReason
typealias InternalLogger = InternalAppEventsLogger

private fun queueField(name: String) =
    declaredField(AppEventQueue::class.java, name)

val AppEventQueue.appEventCollection: AppEventCollection
    get() = queueField("appEventCollection").get(null) as AppEventCollection

var AppEventQueue.scheduledFuture: ScheduledFuture<*>?
    get() = queueField("scheduledFuture").get(null) as ScheduledFuture<*>?
    set(value) = queueField("scheduledFuture").set(null, value)

val AppEventQueue.executor: ScheduledExecutorService
    get() = queueField("singleThreadExecutor").get(null) as ScheduledExecutorService

val AppEventQueue.flushRunnable: Runnable
    get() = queueField("flushRunnable").get(null) as Runnable

/** The event state of one app and access token, made when first asked for (the collection's private getSessionEventsState). */
fun AppEventCollection.eventsFor(pair: com.facebook.appevents.AccessTokenAppIdPair): SessionEventsState? =
    declaredMethod(
        AppEventCollection::class.java, "getSessionEventsState", com.facebook.appevents.AccessTokenAppIdPair::class.java
    ).invoke(this, pair) as SessionEventsState?

fun SessionEventsState.add(event: AppEvent) = addEvent(event)

fun AppEventCollection.eventCount(): Int = eventCount

fun InternalAppEventsLogger.logEvent(parameters: Bundle, eventName: String) = logEvent(eventName, parameters)

val InternalAppEventsLogger.Companion.TAG: String
    get() = AppEventQueue::class.java.name
