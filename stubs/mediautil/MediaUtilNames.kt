/*
 * ListenerEvent: an event handed to one listener, the form of media3's ListenerSet.Event
 * (CallbackAdapter's player events); media3's own interface takes a non-null listener, which the
 * adapter's nullable `invoke` cannot override, so the form is declared here.
 * SampleConsumer (bridge, media3): ReorderingSeiMessageQueue.SeiConsumer.
 */
package mediautil

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}

typealias SampleConsumer = androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
