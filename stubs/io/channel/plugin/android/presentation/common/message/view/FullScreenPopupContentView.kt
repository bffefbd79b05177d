/*
 * Stand-in (Channel.io plugin SDK, not served): FullScreenPopupContentView. b is the click handler of the full-screen popup content that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 15); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.view.View

class FullScreenPopupContentView {
    companion object {
        /** The click handlers of a web page and of a button (app.kotlin.ClickActionListener kinds 24, 25); change nothing. */
        @JvmStatic
        fun d(page: com.dordavel.channel.plugin.android.model.rest.WebPage, content: FullScreenPopupContentView, view: View?) {
        }

        @JvmStatic
        fun a(content: FullScreenPopupContentView, button: io.channel.plugin.android.model.api.Button, view: View?) {
        }

        @JvmStatic
        fun b(content: FullScreenPopupContentView, view: View) {
        }
    }
}
