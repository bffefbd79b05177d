/*
 * Stand-in (Channel.io plugin SDK, not served): AbsSendingMessageHolder. A chat row of a message being sent. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 8) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener

class AbsSendingMessageHolder {
    companion object {
        @JvmStatic
        fun b(holder: AbsSendingMessageHolder, listener: OnSendingActionListener, view: View?) {
        }
    }
}
