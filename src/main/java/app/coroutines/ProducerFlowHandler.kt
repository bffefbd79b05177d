/*
 * The per-tick step app.flow.DelayedCollector puts before its collector (onEach): once the flow the
 * ticks feed is closed for sending, the ticker's producer is cancelled. Written from that one caller;
 * what the app did on each tick beyond that is not in the tree (our reading).
 */
package app.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ProducerFlowHandler(
    private val producer: ReceiveChannel<*>,
    private val scope: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(tick: Any?) {
        if (scope.isClosedForSend) producer.cancel()
    }
}
