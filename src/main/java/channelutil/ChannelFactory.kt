/*
 * kotlinx's Channel(capacity, onBufferOverflow) in the compiled form the decompiled code calls:
 * bit 2 of mask means "use the default" (SUSPEND) for the overflow strategy.
 */
package channelutil

import channels.EventChannel
import channels.OverflowStrategy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object ChannelFactory {

    @JvmStatic
    fun create(capacity: Int, mask: Int, onBufferOverflow: OverflowStrategy): EventChannel {
        val overflow = if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow
        return EventChannel(Channel(capacity, overflow))
    }
}
