/*
 * Bridge (kotlinx.coroutines, minified name): ProducerCoroutine, the coroutine `produce` starts over
 * its channel (private in kotlinx-coroutines, so written here over the public API): `b0` =
 * AbstractCoroutine.start(start, receiver, block) runs the block in [context] with the channel as
 * its ProducerScope, closes the channel when the block ends (with its failure, if any), and
 * cancelling the producer cancels both channel and coroutine, as ProducerCoroutine does.
 */
package Lp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@OptIn(DelicateCoroutinesApi::class)
class x_2<E>(private val context: CoroutineContext, private val ch: Channel<E>) : ReceiveChannel<E> by ch {
    private var job: Job? = null

    @Suppress("UNUSED_PARAMETER")
    fun b0(start: CoroutineStart, receiver: x_2<E>, block: suspend (ProducerScope<E>) -> Unit) {
        job = GlobalScope.launch(context, start) {
            val coroutine: CoroutineScope = this
            val scope = object : ProducerScope<E>, CoroutineScope by coroutine, SendChannel<E> by ch {
                override val channel: SendChannel<E> get() = ch
            }
            try {
                block(scope)
                ch.close()
            } catch (e: Throwable) {
                ch.close(e)
                throw e
            }
        }
    }

    override fun cancel(cause: CancellationException?) {
        ch.cancel(cause)
        job?.cancel(cause)
    }
}
