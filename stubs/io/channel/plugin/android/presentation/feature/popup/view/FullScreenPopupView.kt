/*
 * Stand-in (Channel.io plugin SDK, not served): FullScreenPopupView. b is the click handler of the full-screen popup that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 16); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.view.View

class FullScreenPopupView {
    companion object {
        /** The click handler of the popup's action (app.kotlin.ClickActionListener kind 28); changes nothing. */
        @JvmStatic
        fun a(popup: FullScreenPopupView, onClick: kotlin.jvm.functions.Function2<Any?, Any?, Unit>, view: View?) {
        }

        @JvmStatic
        fun b(popup: FullScreenPopupView, view: View) {
        }
    }
}
