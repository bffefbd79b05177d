/*
 * Plays one video from a URL with Media3 inside a PlayerView, reading through the app's media
 * cache when one is given. Autoplay, looping, sound and the playback controls are set by the
 * caller; an optional placeholder shows until the first frame is drawn, and the callbacks hear
 * about taps, playing state changes, errors and the end of the video.
 */
package video

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    autoPlay: Boolean = true,
    loop: Boolean = true,
    muted: Boolean = true,
    cache: Cache? = null,
    showControls: Boolean = false,
    placeholder: Painter? = null,
    onClick: (() -> Unit)? = null,
    onPlayingChanged: (Boolean) -> Unit = {},
    onError: (PlaybackException) -> Unit = {},
    onEnd: () -> Unit = {}
) {
    val context = LocalContext.current
    val currentOnPlayingChanged by rememberUpdatedState(onPlayingChanged)
    val currentOnError by rememberUpdatedState(onError)
    val currentOnEnd by rememberUpdatedState(onEnd)
    var firstFrameShown by remember(url) { mutableStateOf(false) }

    // A new URL or cache builds a new player; the old one is released when it leaves.
    val player = remember(url, cache) {
        val upstream: DataSource.Factory = DefaultDataSource.Factory(context)
        val dataSourceFactory: DataSource.Factory = if (cache != null) {
            CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream)
        } else {
            upstream
        }
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(url))
                prepare()
            }
    }
    SideEffect {
        player.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.volume = if (muted) 0f else 1f
        player.playWhenReady = autoPlay
    }

    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) = currentOnPlayingChanged(isPlaying)

            override fun onPlayerError(error: PlaybackException) = currentOnError(error)

            override fun onRenderedFirstFrame() {
                firstFrameShown = true
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // A looping video never reaches the ended state.
                if (playbackState == Player.STATE_ENDED) currentOnEnd()
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    val tapModifier = if (onClick != null) modifier.clickable { onClick() } else modifier
    Box(modifier = tapModifier) {
        AndroidView(
            factory = { viewContext -> PlayerView(viewContext) },
            update = { view ->
                view.player = player
                view.useController = showControls
            },
            modifier = Modifier.matchParentSize()
        )
        if (placeholder != null && !firstFrameShown) {
            Image(
                painter = placeholder,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize()
            )
        }
    }
}
