/*
 * Stand-in (Channel.io plugin SDK, not served): AppMessengerBottomSheetDialog. d is the click handler of the app messenger sheet that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 2); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.view.View

class AppMessengerBottomSheetDialog {
    companion object {
        @JvmStatic
        fun d(dialog: AppMessengerBottomSheetDialog, view: View) {
        }
    }
}
