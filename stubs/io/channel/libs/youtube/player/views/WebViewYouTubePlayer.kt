/*
 * Stand-in (Channel.io SDK's embedded YouTube player, not served): the player web view; f(player,
 * rate) asks the IFrame player for a playback rate (the rate's value, as the SDK's JavaScript
 * bridge takes it).
 */
package io.channel.libs.youtube.player.views

import android.content.Context
import android.webkit.WebView
import io.channel.libs.youtube.player.PlayerConstants

class WebViewYouTubePlayer(context: Context) : WebView(context) {
    companion object {
        @JvmStatic
        fun f(player: WebViewYouTubePlayer, rate: PlayerConstants.PlaybackRate) {
            val value = when (rate) {
                PlayerConstants.PlaybackRate.RATE_0_25 -> "0.25"
                PlayerConstants.PlaybackRate.RATE_0_5 -> "0.5"
                PlayerConstants.PlaybackRate.RATE_1_5 -> "1.5"
                PlayerConstants.PlaybackRate.RATE_2 -> "2"
                else -> "1"
            }
            player.loadUrl("javascript:setPlaybackRate($value)")
        }
    }
}
