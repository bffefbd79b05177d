/*
 * Implements five listener interfaces for ChatActivity, so one instance can be registered wherever
 * any of them is needed. Only call and onButtonClick read kind. The height, insets and
 * new-message-alert methods always forward to the same activity method whatever kind is set. Each
 * kind is therefore meaningful for one interface only: 0, 3 and 4 for call, and 7 to 9 for
 * onButtonClick.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.util.Pair;
import android.view.View;

import rx.functions.Action1;

import com.dordavel.channel.plugin.android.activity.chat.listener.view.OnNewMessageAlertClickListener;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;
import com.dordavel.channel.plugin.android.view.scrollview.OnBottomPlaceholderHeightChangeListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ChatActivityListeners implements Action1, OnBottomPlaceholderHeightChangeListener, OnApplyWindowInsetsListener, OnNewMessageAlertClickListener, OnIconButtonClickListener {
    public final int kind;
    public final ChatActivity activity;

    public ChatActivityListeners(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override // cl.b_2
    public void call(Object obj) {
        // Kinds 0, 3 and 4 cast the argument to Boolean or Integer. Every other kind, including
        // the sheet-button kinds, treats it as a Pair, so a mismatched argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChatActivity.onStartBooleanUpdate(this.activity, (Boolean) obj);
                return;
            case 3:
                ChatActivity.onIntegerUpdate(this.activity, (Integer) obj);
                return;
            case 4:
                ChatActivity.onSecondIntegerUpdate(this.activity, (Integer) obj);
                return;
            default:
                ChatActivity.onStartPairUpdate(this.activity, (Pair) obj);
                return;
        }
    }

    @Override // com.dordavel.channel.plugin.android.view.scrollview.OnBottomPlaceholderHeightChangeListener
    public void onHeightChange(int height) {
        ChatActivity.onBottomPlaceholderHeightChange(this.activity, height);
    }

    @Override // f2.u_2
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The activity's returned inset object is passed back unchanged, so it is exactly what the
        // caller receives.
        return ChatActivity.applyWindowInsets(this.activity, view, insets);
    }

    @Override // com.dordavel.channel.plugin.android.activity.chat.listener.view.OnNewMessageAlertClickListener
    public void onNewMessageAlertClick() {
        this.activity.scrollToBottom();
    }

    @Override // com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
    public void onButtonClick() {
        // Kinds 7, 8 and 9 are matched. Any other value, including the call kinds 0, 3 and 4, runs
        // the blocked-web-message-myself handler.
        switch (this.kind) {
            case 7:
                ChatActivity.onRemoveAutoBotSheetButton(this.activity);
                return;
            case 8:
                ChatActivity.onBlockedWebMessageMyselfSheetSecondButton(this.activity);
                return;
            case 9:
                ChatActivity.onBlockedWebMessageSheetButton(this.activity);
                return;
            default:
                ChatActivity.onBlockedWebMessageMyselfSheetButton(this.activity);
                return;
        }
    }
}
