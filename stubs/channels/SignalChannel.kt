/* Bridge (kotlinx.coroutines): a channel that carries bare signals (Unit). */
package channels

typealias SignalChannel = kotlinx.coroutines.channels.Channel<Unit>
