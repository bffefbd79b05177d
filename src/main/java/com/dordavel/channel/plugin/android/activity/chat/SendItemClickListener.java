/*
 * Forwards a tap on a SendItem to one of four static ChatActivity handlers, chosen by kind. The
 * activity, item and kind are fixed when the listener is built. They are passed unchanged,
 * together with the tapped view, on every click.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;

public final class SendItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatActivity activity;
    public final SendItem item;

    public SendItemClickListener(ChatActivity chatActivity, SendItem sendItem, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
        this.item = sendItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched exactly, and any other kind runs the fourth handler.
        switch (this.kind) {
            case 0:
                ChatActivity.onSendItemClick(this.activity, this.item, view);
                return;
            case 1:
                ChatActivity.onSendItemSecondClick(this.activity, this.item, view);
                return;
            case 2:
                ChatActivity.onSendItemThirdClick(this.activity, this.item, view);
                return;
            default:
                ChatActivity.onSendItemFourthClick(this.activity, this.item, view);
                return;
        }
    }
}
