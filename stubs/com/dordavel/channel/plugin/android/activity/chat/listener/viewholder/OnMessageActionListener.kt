/*
 * Stand-in (Channel.io plugin SDK): told when the user acts on a chat message row.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

import com.dordavel.channel.plugin.android.model.rest.Message

fun interface OnMessageActionListener {
    fun onMessageAction(message: Message?)
}
