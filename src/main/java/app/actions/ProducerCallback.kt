/*
 * The close callback app.flow.DelayedCollector registers with awaitClose (kind 10): cancels the
 * ticker's producer, so the ticks stop when the collecting flow is closed. Written from that one
 * caller (no other kind is built in the tree).
 */
package app.actions

import kotlinx.coroutines.channels.ReceiveChannel

class ProducerCallback(
    private val producer: ReceiveChannel<*>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        producer.cancel()
    }
}
