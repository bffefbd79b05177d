/*
 * Starts a producer coroutine over flow with both delays, then collects from it on the caller's
 * scope. The delays are checked first. A context is assembled from Q_2.b, context and a fallback
 * interceptor, and the producer is launched on a channel. B_2.k then drives collection through
 * ProducerFlowHandler and CollectAction, and a ProducerCallback for the producer is registered
 * last.
 */
@file:OptIn(ObsoleteCoroutinesApi::class)

package app.flow

import Jp.Q_2
import Jp.w_2
import Lp.E_2
import Lp.a_2
import Lp.x_2
import Lp.y_2
import Mp.B_2
import Mp.G_2
import Mp.g_2
import app.actions.ProducerCallback
import app.coroutines.ProducerFlowHandler
import app.support3.i_2
import app.util2.b_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.TickerMode

class DelayedCollector(
    val delayMillis: Long,
    val initialDelayMillis: Long,
    val context: CoroutineContext,
    val flow: TickerMode,
    val action: (Any?) -> Any?
) : suspend (y_2<Any?>) -> Unit {

    override suspend fun invoke(scope: y_2<Any?>) {
        // A negative delay throws IllegalArgumentException here, before any channel or coroutine
        // exists.
        require(delayMillis >= 0) { "Expected non-negative delay, but has $delayMillis ms" }
        require(initialDelayMillis >= 0) { "Expected non-negative initial delay, but has $initialDelayMillis ms" }
        val producerContext = Q_2.b + context
        val producerBlock = E_2(flow, delayMillis, initialDelayMillis, null)
        val channel = i_2.b(0, 4, a_2.SUSPEND)
        val newContext = w_2.a(EmptyCoroutineContext, producerContext, true)
        // Falls back to Q_2.a when the context brings no interceptor of its own
        val defaultDispatcher = Q_2.a
        // Q_2.a is added only when newContext lacks an interceptor, so a dispatcher passed in
        // through context is kept.
        val startContext = if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null)
            newContext + defaultDispatcher else newContext
        val producer = x_2(startContext, channel)
        producer.b0(CoroutineStart.DEFAULT, producer, producerBlock)
        B_2.k(
            G_2(g_2(producer, false), ProducerFlowHandler(producer, scope, null)),
            CollectAction(scope, action, null)
        )
        b_2.p(scope, ProducerCallback(producer, 10))
    }
}
