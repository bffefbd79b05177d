/* The handle ComposeCallbackLambda case 6 publishes for a created DGChatView: the one-view holder ui.chat.compose.ChatViewHolder. */
package app.chat.bridge

typealias ChatViewHandle = ui.chat.compose.ChatViewHolder
