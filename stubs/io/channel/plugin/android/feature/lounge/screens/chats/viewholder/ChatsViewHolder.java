/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): a chat row of the lounge's chat list. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.viewholder;

import android.view.View;

public class ChatsViewHolder {
    public static void b(ChatsViewHolder target, View view) {
    }
}
