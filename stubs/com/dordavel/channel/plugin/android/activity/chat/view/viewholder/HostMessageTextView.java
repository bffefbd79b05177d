/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the text of a message from the host. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder;

import android.content.Context;
import android.view.View;

public class HostMessageTextView extends android.widget.FrameLayout {
    public HostMessageTextView(Context context) {
        super(context);
    }

    public static void d(HostMessageTextView target, View view) {
    }

    /** The click handler of an ALF reference (app.kotlin.ClickActionListener kind 7); changes nothing. */
    public static void g(HostMessageTextView target, io.channel.plugin.android.model.api.AlfReference reference, View view) {
    }

    /** A click lambda of the message view (`{ action() }`, app.homepage.ActionDispatcher variant 8): runs it. */
    public static Object b(kotlin.jvm.functions.Function0 action) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
