/*
 * The collector of app.flow.DelayedCollector's ticks (collectLatest): sends what the action makes of
 * each tick into the flow's channel. Written from that one caller (our reading: the collecting flow
 * emits the action's result once per tick).
 */
package app.flow

import kotlinx.coroutines.channels.ProducerScope

class CollectAction(
    private val scope: ProducerScope<Any?>,
    private val action: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(tick: Any?) {
        scope.send(action(tick))
    }
}
