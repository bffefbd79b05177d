/*
 * Bridge (kotlinx.coroutines, R8 moved into this package): Channel(capacity, onBufferOverflow)
 * ($default form: the mask's bit 2 leaves onUndeliveredElement at null). Element type Unit: its one
 * caller (app.flow.DelayedCollector) feeds a ticker.
 */
package app.support3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object i_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): Channel<Unit> =
        Channel(capacity, onBufferOverflow)
}
