/*
 * Bridge (kotlinx.coroutines, minified name): ChannelAsFlow(channel, consume) (internal), the flow of
 * consumeAsFlow (consume = true) and receiveAsFlow (false).
 */
@file:JvmName("G_2LowerKt")

package Mp

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

fun <T> g_2(channel: ReceiveChannel<T>, consume: Boolean): Flow<T> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
