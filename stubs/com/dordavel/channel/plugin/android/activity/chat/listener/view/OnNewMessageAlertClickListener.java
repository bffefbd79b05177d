/*
 * Stand-in (Channel.io plugin SDK): called when the "new message" alert of the chat screen is tapped.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.view;

public interface OnNewMessageAlertClickListener {
    void onNewMessageAlertClick();
}
