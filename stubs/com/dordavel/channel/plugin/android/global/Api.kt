/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the steps of the plugin's API
 * streams that R8 left as static members: g hands on a parsed user-chats response after it has
 * updated the plugin's stores, i does so for the lounge, user-chats and user-chat responses
 * together (the three, in that order, as a Triple); f and h do so for one user chat and the
 * lounge, b logs a failed request and maps it to no result, j pairs the channel operations and
 * operators responses. The SDK talks to no server here.
 */
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo

object Api {
    @JvmStatic
    fun g(userChats: UserChatsRepo?): Any? {
        userChats?.update()
        return userChats
    }

    @JvmStatic
    fun i(lounge: LoungeRepo?, userChats: UserChatsRepo?, userChat: UserChatRepo?): Any? {
        lounge?.update()
        userChats?.update()
        userChat?.update()
        return Triple(lounge, userChats, userChat)
    }

    /** A fetched user chat goes to its store (update) and is passed on. */
    @JvmStatic
    fun f(userChat: UserChatRepo?): Any? {
        userChat?.update()
        return userChat
    }

    /** A fetched lounge goes to its store (update) and is passed on. */
    @JvmStatic
    fun h(lounge: LoungeRepo?): Any? {
        lounge?.update()
        return lounge
    }

    /** A failed request is logged and mapped to no result. */
    @JvmStatic
    fun b(error: Throwable?): Any? {
        android.util.Log.w("ChannelIO", "request failed", error)
        return null
    }

    /** The channel operations and operators responses, kept together. */
    @JvmStatic
    fun j(
        operations: io.channel.plugin.android.model.response.ChannelOperationsResponse?,
        operators: io.channel.plugin.android.model.response.OperatorsResponse?,
    ): Any? = Pair(operations, operators)
}
