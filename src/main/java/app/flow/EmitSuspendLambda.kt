/*
 * Turns a periodic ticker into a Flow that calls a suspend provider once per tick, so a collector
 * receives a recomputed value on a fixed schedule.
 */
package app.flow

import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Emits a freshly provided value on every tick of a ticker channel.
fun <T> tickerFlow(
    period: Long,
    initialDelay: Long,
    context: CoroutineContext = EmptyCoroutineContext,
    mode: TickerMode = TickerMode.FIXED_PERIOD,
    valueProvider: suspend () -> T,
): Flow<T> = channelFlow {
    // Times are in milliseconds: the first tick comes initialDelay after collection starts, then
    // one every period. Each provider call finishes before its value is sent.
    ticker(period, initialDelay, context, mode)
        .consumeAsFlow()
        .onEach { send(valueProvider()) }
        .collect()
}
