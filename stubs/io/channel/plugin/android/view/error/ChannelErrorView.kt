/*
 * Stand-in (Channel.io plugin SDK, not served): ChannelErrorView. a is the click handler of the error view that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 26); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.error

import android.view.View

class ChannelErrorView {
    companion object {
        @JvmStatic
        fun a(errorView: ChannelErrorView, view: View) {
        }
    }
}
