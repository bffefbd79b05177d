/*
 * Stand-in (Channel.io plugin SDK, not served): ChatView. A message's chat content. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 23) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.view.View
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem

class ChatView {
    companion object {
        @JvmStatic
        fun a(item: BaseMessageContentItem, chat: ChatView, view: View?) {
        }
    }
}
