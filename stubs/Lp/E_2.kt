/*
 * Bridge (kotlinx.coroutines, minified name): the body `ticker(delayMillis, initialDelayMillis,
 * context, mode)` produces (TickerChannelsKt's produce lambda): Unit into the channel, at a fixed
 * period or with a fixed delay between sends. The period/delay loops are kotlinx-coroutines 1.8's
 * private fixedPeriodTicker/fixedDelayTicker, written out (no public API runs them in a given scope).
 */
package Lp

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.delay

@OptIn(ObsoleteCoroutinesApi::class)
class E_2(
    private val mode: TickerMode,
    private val delayMillis: Long,
    private val initialDelayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProducerScope<Unit>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Unit>) {
        when (mode) {
            TickerMode.FIXED_PERIOD -> fixedPeriodTicker(delayMillis, initialDelayMillis, scope.channel)
            TickerMode.FIXED_DELAY -> fixedDelayTicker(delayMillis, initialDelayMillis, scope.channel)
        }
    }

    private suspend fun fixedPeriodTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
        var deadline = System.nanoTime() + initialDelayMillis * 1_000_000L
        delay(initialDelayMillis)
        val delayNs = delayMillis * 1_000_000L
        while (true) {
            deadline += delayNs
            channel.send(Unit)
            val now = System.nanoTime()
            val nextDelay = (deadline - now).coerceAtLeast(0)
            if (nextDelay == 0L && delayNs != 0L) {
                val adjustedDelay = delayNs - (now - deadline) % delayNs
                deadline = now + adjustedDelay
                delay(adjustedDelay / 1_000_000L)
            } else {
                delay(nextDelay / 1_000_000L)
            }
        }
    }

    private suspend fun fixedDelayTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
        delay(initialDelayMillis)
        while (true) {
            channel.send(Unit)
            delay(delayMillis)
        }
    }
}
