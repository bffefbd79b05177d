/*
 * Stand-in (Channel.io plugin SDK, not served): YouTubePlayerView. g is the click handler of the video player that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 24); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.view.video

import android.view.View

class YouTubePlayerView {
    companion object {
        @JvmStatic
        fun g(player: YouTubePlayerView, view: View) {
        }
    }
}
