/* Bridge (kotlinx.coroutines, minified name): ProducerScope (the block of callbackFlow/channelFlow/produce). */
package Lp

typealias y_2<E> = kotlinx.coroutines.channels.ProducerScope<E>
