/*
 * The LiveChat window of the app: its configuration (set at start when a licence is configured)
 * and the window view while it is over the screen.
 */
package app.chat.ui

import com.livechatinc.inappchat.ChatWindowViewImpl
import livechat.LiveChatConfig

object LiveChatWindow {
    @JvmField
    var configuration: LiveChatConfig? = null

    @JvmField
    var view: ChatWindowViewImpl? = null
}
