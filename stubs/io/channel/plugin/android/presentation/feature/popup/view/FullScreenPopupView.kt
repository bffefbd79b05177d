/*
 * Stand-in (Channel.io plugin SDK, not served): FullScreenPopupView. b is the click handler of the full-screen popup that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 16); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.view.View

class FullScreenPopupView {
    companion object {
        @JvmStatic
        fun b(popup: FullScreenPopupView, view: View) {
        }
    }
}
