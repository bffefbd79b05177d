/*
 * Stand-in (Channel.io plugin SDK, not served): UnreadNotificationCardsView. a is the click handler of the unread notification cards that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 11); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.notifications

import android.view.View

class UnreadNotificationCardsView {
    companion object {
        @JvmStatic
        fun a(cards: UnreadNotificationCardsView, view: View) {
        }
    }
}
