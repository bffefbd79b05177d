/* Bridge (kotlinx.coroutines): a channel events are received from; cancel(null) stops it. */
package flows

typealias EventFlow<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
