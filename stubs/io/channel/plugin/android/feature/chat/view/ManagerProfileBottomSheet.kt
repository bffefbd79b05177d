/*
 * Stand-in (Channel.io plugin SDK, not served): ManagerProfileBottomSheet. f is the click handler of the manager profile sheet that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 7); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.view

import android.view.View

class ManagerProfileBottomSheet {
    companion object {
        @JvmStatic
        fun f(sheet: ManagerProfileBottomSheet, view: View) {
        }
    }
}
