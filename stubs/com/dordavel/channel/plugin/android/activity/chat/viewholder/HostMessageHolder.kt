/*
 * Stand-in (Channel.io plugin SDK): the chat row of a message from the team, with the click callback
 * that app.ui.modules.ActionDispatcher kind 4 runs: the row's message goes to its action listener.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.model.rest.Message

open class HostMessageHolder(val message: Message?) {
    companion object {
        @JvmStatic
        fun d(holder: HostMessageHolder, listener: OnMessageActionListener) = listener.onMessageAction(holder.message)
    }
}
