/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the SDK's chat screen. No
 * Channel.io server or chat UI is here, so the screen shows no conversation; it holds the static
 * entry points that the tree's listeners, runnables and callbacks call (names as they call them).
 * With no conversation to act on, the handlers take the call and change nothing; window insets are
 * handed back unchanged and results answer Unit.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;
import com.dordavel.channel.plugin.android.model.rest.Message;

import io.channel.plugin.android.model.api.Choice;
import io.channel.plugin.android.model.api.Command;
import io.channel.plugin.android.model.api.ParamDefinition;
import io.channel.plugin.android.model.web_view.WamEvent;

import kotlin.Unit;

public class ChatActivity extends Activity {
    public void scrollToBottom() {
    }

    public static WindowInsetsCompat applyWindowInsets(ChatActivity activity, View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static void onBottomPlaceholderHeightChange(ChatActivity activity, int height) {
    }

    // Clicks of the screen's views.
    public static void onCreateViewClick(ChatActivity activity, View view) {
    }

    public static void onCreateSecondViewClick(ChatActivity activity, View view) {
    }

    public static void onCreateThirdViewClick(ChatActivity activity, View view) {
    }

    public static void F(ChatActivity activity, String payload, View view) {
    }

    // Tasks posted while the screen is created or resized.
    public static void runCreateTask(ChatActivity activity) {
    }

    public static void runSecondCreateTask(ChatActivity activity) {
    }

    public static void runSetFieldActionsTask(ChatActivity activity) {
    }

    public static void runWindowResizedTask(ChatActivity activity) {
    }

    public static void I(ChatActivity activity) {
    }

    public static void L(ChatActivity activity) {
    }

    // The send menu.
    public static void onSendItemClick(ChatActivity activity, SendItem item, View view) {
    }

    public static void onSendItemSecondClick(ChatActivity activity, SendItem item, View view) {
    }

    public static void onSendItemThirdClick(ChatActivity activity, SendItem item, View view) {
    }

    public static void onSendItemFourthClick(ChatActivity activity, SendItem item, View view) {
    }

    // Results of pickers and commands.
    public static Object onIntentResult(ChatActivity activity, Intent intent) {
        return Unit.INSTANCE;
    }

    public static Object onViewResult(ChatActivity activity, View view) {
        return Unit.INSTANCE;
    }

    public static Object onCommandResult(ChatActivity activity, Command command) {
        return Unit.INSTANCE;
    }

    public static Object onParamDefinitionResult(ChatActivity activity, ParamDefinition definition) {
        return Unit.INSTANCE;
    }

    public static Object onChoiceResult(ChatActivity activity, Choice choice) {
        return Unit.INSTANCE;
    }

    public static Object handleWamEvent(ChatActivity activity, WamEvent event, String name) {
        return Unit.INSTANCE;
    }

    // Buttons of the message sheets.
    public static void onDeleteMessageSheetButton(ChatActivity activity, Message message) {
    }

    public static void onDeleteMessageSheetSecondButton(ChatActivity activity, Message message) {
    }

    public static void onDeleteMessageMyselfSheetButton(ChatActivity activity, Message message) {
    }

    public static void onRetrySheetButton(ChatActivity activity, Message message) {
    }

    public static void onGroupOptionSheetButton(ChatActivity activity, Message message) {
    }

    public static void onGroupOptionSheetSecondButton(ChatActivity activity, Message message) {
    }

    public static void onRemoveAutoBotSheetButton(ChatActivity activity) {
    }

    public static void onBlockedWebMessageSheetButton(ChatActivity activity) {
    }

    public static void onBlockedWebMessageMyselfSheetButton(ChatActivity activity) {
    }

    public static void onBlockedWebMessageMyselfSheetSecondButton(ChatActivity activity) {
    }

    // Updates the screen observes.
    public static void onStartBooleanUpdate(ChatActivity activity, Boolean value) {
    }

    public static void onIntegerUpdate(ChatActivity activity, Integer value) {
    }

    public static void onSecondIntegerUpdate(ChatActivity activity, Integer value) {
    }

    public static void onStartPairUpdate(ChatActivity activity, Pair pair) {
    }
}
