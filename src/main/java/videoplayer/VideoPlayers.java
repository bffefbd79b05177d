/*
 * The start screen's video (app/helpers/AppHelpers.StartScreen) in the call form its decompiled body
 * uses: modifier, url, loop, autoplay, muted, media cache, controls, placeholder, click, error and
 * end callbacks, played by the app's Media3 VideoPlayer. The caller's changed bits are not carried
 * over (0: every argument is compared).
 */
package videoplayer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.media3.datasource.cache.Cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import video.VideoPlayerKt;

public final class VideoPlayers {
    private VideoPlayers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void videoPlayer(Modifier modifier, String url, boolean loop, boolean autoPlay, boolean muted,
            Cache cache, boolean showControls, Painter placeholder, Function0 onClick, Function1 onError,
            Function0 onEnd, Composer composer, int changed, int changed1, int defaults) {
        // onPlayingChanged (parameter 9 of VideoPlayer) keeps its default.
        VideoPlayerKt.VideoPlayer(modifier, url, autoPlay, loop, muted, cache, showControls, placeholder, onClick,
                null, onError, onEnd, composer, 0, 0, 1 << 9);
    }
}
