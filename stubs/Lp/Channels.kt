/*
 * Minified names (kotlinx.coroutines channels; a_2 = BufferOverflow is in a_2.kt): j_2 = the buffered channel
 * (BufferedChannel), v_2 = the conflated buffered channel that drops on overflow, m.b = the
 * default channel capacity (Channel.Factory.CHANNEL_DEFAULT_CAPACITY). The channel classes are
 * internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Lp

import kotlinx.coroutines.channels.Channel

typealias j_2 = kotlinx.coroutines.channels.BufferedChannel<Any?>
typealias v_2 = kotlinx.coroutines.channels.ConflatedBufferedChannel<Any?>

object m {
    val b: Int
        get() = Channel.Factory.CHANNEL_DEFAULT_CAPACITY
}
