/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the navigation bar of the SDK's screens. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.base.navigation;

import android.content.Context;
import android.view.View;

public class GlobalNavigation extends android.widget.FrameLayout {
    public GlobalNavigation(Context context) {
        super(context);
    }

    public static void b(GlobalNavigation target, View view) {
    }

    /** A button of the navigation bar (app.kotlin.ClickActionListener kind 5); no member is read. */
    public static class Button {
    }

    /** The click handler of a navigation bar button (ClickActionListener kind 5); changes nothing. */
    public static void g(GlobalNavigation target, Button button, View view) {
    }
}
