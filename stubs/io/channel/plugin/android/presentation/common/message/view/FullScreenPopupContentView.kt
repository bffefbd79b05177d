/*
 * Stand-in (Channel.io plugin SDK, not served): FullScreenPopupContentView. b is the click handler of the full-screen popup content that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 15); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.view.View

class FullScreenPopupContentView {
    companion object {
        @JvmStatic
        fun b(content: FullScreenPopupContentView, view: View) {
        }
    }
}
