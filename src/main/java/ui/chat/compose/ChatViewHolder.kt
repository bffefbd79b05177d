/*
 * Holds one DGChatView so it can be passed around as a single object.
 */
package ui.chat.compose

import com.digitalgenius.chatwidgetsdk.ui.DGChatView

class ChatViewHolder(
    val chatView: DGChatView
)
