/*
 * Stand-in (LiveChat in-app chat SDK): what the host hears from the chat window.
 */
package com.livechatinc.inappchat

interface ChatWindowEventsListener {
    fun onChatWindowVisibilityChanged(visible: Boolean)
}
