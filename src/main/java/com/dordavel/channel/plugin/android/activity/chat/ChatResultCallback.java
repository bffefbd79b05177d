/*
 * Single-argument callback that routes a result object to one of five static ChatActivity
 * handlers, chosen by the kind given at construction. It returns whatever that handler returns.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.content.Intent;
import android.view.View;

import io.channel.plugin.android.model.api.Choice;
import io.channel.plugin.android.model.api.Command;
import io.channel.plugin.android.model.api.ParamDefinition;

import kotlin.jvm.functions.Function1;

public final class ChatResultCallback implements Function1 {
    public final int kind;
    public final ChatActivity activity;

    public ChatResultCallback(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its handler expects. Passing another type,
        // such as a View to a kind 0 callback, throws ClassCastException. Kinds below 0 or above 3
        // are treated as Choice.
        switch (this.kind) {
            case 0:
                return ChatActivity.onIntentResult(this.activity, (Intent) obj);
            case 1:
                return ChatActivity.onViewResult(this.activity, (View) obj);
            case 2:
                return ChatActivity.onCommandResult(this.activity, (Command) obj);
            case 3:
                return ChatActivity.onParamDefinitionResult(this.activity, (ParamDefinition) obj);
            default:
                return ChatActivity.onChoiceResult(this.activity, (Choice) obj);
        }
    }
}
