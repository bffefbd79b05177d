/*
 * Stand-in (Channel.io plugin SDK, not served): UnreadNotificationRootView. a is the click handler of the unread notifications root that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 12); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.notifications

import android.view.View

class UnreadNotificationRootView {
    companion object {
        @JvmStatic
        fun a(root: UnreadNotificationRootView, view: View) {
        }
    }
}
