/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the base of the host message rows. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;

public class AbsHostMessageHolder {
    public static void b(AbsHostMessageHolder target, View view) {
    }
}
