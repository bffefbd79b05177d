/*
 * Stand-in (Channel.io plugin SDK, not served): ExpandableTextBannerView. a is the click handler of the expandable text banner that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 6); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.view

import android.view.View

class ExpandableTextBannerView {
    companion object {
        @JvmStatic
        fun a(banner: ExpandableTextBannerView, view: View) {
        }

        /** Lays the banner out again once its text view is measured; the stand-in banner has no layout. */
        @JvmStatic
        fun b(text: ExpandableTextView, banner: ExpandableTextBannerView) {
        }
    }
}
