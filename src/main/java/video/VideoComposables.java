/*
 * Java access to the video and social post composables for decompiled callers that hold their
 * Composer (StorefrontRowContent's social post rows): each method calls the compiled composable
 * with the given composer and change flags.
 */
package video;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.media3.datasource.cache.Cache;

import app.coroutines.ResultList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class VideoComposables {
    private VideoComposables() {
    }

    /** One social post (PostContent): its picture with the tagged products' markers. */
    public static void PostContent(Context context, ResultList post, Function1 onProductById, Function1 onProductByHandle,
            Composer composer, int changed) {
        PostContentKt.PostContent(context, post, onProductById, onProductByHandle, composer, changed);
    }

    /**
     * The video player (VideoPlayer) in the decompiled call form: no end callback, bit 10 of
     * [defaults] leaves the error callback at its default.
     */
    public static void VideoPlayer(Modifier modifier, String url, boolean autoPlay, boolean loop, boolean muted,
            Cache cache, boolean showControls, Painter placeholder, Function0 onClick, Function1 onPlayingChanged,
            Function1 onError, Composer composer, int changed, int changed1, int defaults) {
        VideoPlayerKt.VideoPlayer(modifier, url, autoPlay, loop, muted, cache, showControls, placeholder, onClick,
                onPlayingChanged, onError, null, composer, changed, changed1, defaults | 2048);
    }
}
