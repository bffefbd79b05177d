/*
 * Bottom-sheet button listener bound to one chat message. Each press passes the activity and that
 * message to a static ChatActivity handler selected by kind. One class serves the delete, retry
 * and group-option sheets, so the kind chosen when a sheet is built decides what its button does.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;

public final class MessageButtonClickListener implements OnIconButtonClickListener {
    public final int kind;
    public final ChatActivity activity;
    public final Message message;

    public MessageButtonClickListener(ChatActivity chatActivity, Message message, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
        this.message = message;
    }

    @Override // com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
    public final void onButtonClick() {
        // Kinds 0 to 4 are matched, and every other value, such as 5, runs the delete-message
        // sheet handler.
        switch (this.kind) {
            case 0:
                ChatActivity.onDeleteMessageSheetSecondButton(this.activity, this.message);
                return;
            case 1:
                ChatActivity.onRetrySheetButton(this.activity, this.message);
                return;
            case 2:
                ChatActivity.onGroupOptionSheetSecondButton(this.activity, this.message);
                return;
            case 3:
                ChatActivity.onDeleteMessageMyselfSheetButton(this.activity, this.message);
                return;
            case 4:
                ChatActivity.onGroupOptionSheetButton(this.activity, this.message);
                return;
            default:
                ChatActivity.onDeleteMessageSheetButton(this.activity, this.message);
                return;
        }
    }
}
