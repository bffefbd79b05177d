/*
 * Forwards a view click to one of three static ChatActivity handlers, chosen by the kind fixed at
 * construction, and passes the clicked view along.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.view.View;

public final class ChatActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatActivity activity;

    public ChatActivityClickListener(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 are matched, and anything else goes to the third handler.
        switch (this.kind) {
            case 0:
                ChatActivity.onCreateViewClick(this.activity, view);
                return;
            case 1:
                ChatActivity.onCreateSecondViewClick(this.activity, view);
                return;
            default:
                ChatActivity.onCreateThirdViewClick(this.activity, view);
                return;
        }
    }
}
