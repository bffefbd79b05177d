/*
 * Declares one upload call whose path is built from VERSION, the channel id, the chat id and the
 * file name, and which returns an m of a string-keyed map.
 */
package io.channel.plugin.android.network

import Ck.H_2
import Xk.a_2
import Xk.o_2
import Xk.s
import Yk.m
import com.dordavel.channel.plugin.android.annotation.Success

interface MediaChannelApi {

    companion object {
        /**
         * It must be const so it can be interpolated into the annotation's path string at compile
         * time.
         */
        const val VERSION = "v1"
    }

    @Success
    @o_2("/cht/${VERSION}/pri-file/{channelId}/user-chats/{chatId}/message/{fileName}")
    fun uploadFile(
        @s("channelId") channelId: String,
        @s("chatId") chatId: String,
        @s("fileName") fileName: String,
        @a_2 file: H_2,
    ): m<Map<String, Any?>>
}
