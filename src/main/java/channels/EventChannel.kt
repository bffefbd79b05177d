/*
 * A kotlinx channel of events as the decompiled code holds it: cancelWith cancels the channel with
 * the given cause, dropping what is buffered. OverflowStrategy is kotlinx's BufferOverflow.
 */
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

typealias OverflowStrategy = BufferOverflow

class EventChannel(val channel: Channel<Any?>) {

    /** force is true when buffered events are dropped, which cancelling always does. */
    fun cancelWith(force: Boolean, cause: CancellationException) {
        channel.cancel(cause)
    }
}
