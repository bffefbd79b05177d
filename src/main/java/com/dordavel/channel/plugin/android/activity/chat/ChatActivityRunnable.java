/*
 * When run, calls one of four static ChatActivity tasks for the activity it was built with, picked
 * by its fixed kind.
 */
package com.dordavel.channel.plugin.android.activity.chat;

public final class ChatActivityRunnable implements Runnable {
    public final int kind;
    public final ChatActivity activity;

    public ChatActivityRunnable(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 are matched, and any other value runs the window-resized task.
        switch (this.kind) {
            case 0:
                ChatActivity.runCreateTask(this.activity);
                return;
            case 1:
                ChatActivity.runSecondCreateTask(this.activity);
                return;
            case 2:
                ChatActivity.runSetFieldActionsTask(this.activity);
                return;
            default:
                ChatActivity.runWindowResizedTask(this.activity);
                return;
        }
    }
}
