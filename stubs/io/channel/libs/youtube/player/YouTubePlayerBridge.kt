/*
 * Stand-in (Channel.io SDK's embedded YouTube player, not served by a registry): the bridge that
 * passes what the web player reports to the player's listeners. The static members keep the
 * minified names the tree calls: d state, e quality, b rate, j video id, f error.
 */
package io.channel.libs.youtube.player

import java.util.concurrent.CopyOnWriteArrayList

class YouTubePlayerBridge {

    interface Listener {
        fun onStateChange(state: PlayerConstants.PlayerState) {}
        fun onPlaybackQualityChange(quality: PlayerConstants.PlaybackQuality) {}
        fun onPlaybackRateChange(rate: PlayerConstants.PlaybackRate) {}
        fun onVideoId(videoId: String) {}
        fun onError(error: PlayerConstants.PlayerError) {}
    }

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        fun d(bridge: YouTubePlayerBridge, state: PlayerConstants.PlayerState) {
            for (listener in bridge.listeners) listener.onStateChange(state)
        }

        @JvmStatic
        fun e(bridge: YouTubePlayerBridge, quality: PlayerConstants.PlaybackQuality) {
            for (listener in bridge.listeners) listener.onPlaybackQualityChange(quality)
        }

        @JvmStatic
        fun b(bridge: YouTubePlayerBridge, rate: PlayerConstants.PlaybackRate) {
            for (listener in bridge.listeners) listener.onPlaybackRateChange(rate)
        }

        @JvmStatic
        fun j(bridge: YouTubePlayerBridge, videoId: String) {
            for (listener in bridge.listeners) listener.onVideoId(videoId)
        }

        @JvmStatic
        fun f(bridge: YouTubePlayerBridge, error: PlayerConstants.PlayerError) {
            for (listener in bridge.listeners) listener.onError(error)
        }
    }
}
