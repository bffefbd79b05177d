/*
 * The compiled entry points of the image composables in ImageComposables.kt, for callers that hold
 * the Composer themselves (Java and the decompiled Kotlin lambdas): each takes the composable's
 * parameters, then the Composer, the $changed flags and the $default mask, and forwards them.
 */
package app.compose.screens;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.dorravex.model.theme.base.ImageTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageComposablesKt {
    private ImageComposablesKt() {
    }

    public static void ThemedImage(Modifier modifier, String url, Integer fallbackResId, ImageTheme imageTheme,
            boolean isVisible, boolean enableShimmer, ContentScale contentScale, ColorFilter colorFilter,
            boolean resizeToScreen, Function0<Unit> onLoading, Function0<Unit> onSuccess, Integer errorResId,
            Composer composer, int changed, int changed1, int defaults) {
        ImageComposables.ThemedImage(modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale,
                colorFilter, resizeToScreen, onLoading, onSuccess, errorResId, composer, changed, changed1, defaults);
    }

    /** ThemedImage under the name the loyalty summary's end image calls (same parameters). */
    public static void NetworkImage(Modifier modifier, String url, Integer fallbackResId, ImageTheme imageTheme,
            boolean isVisible, boolean enableShimmer, ContentScale contentScale, ColorFilter colorFilter,
            boolean resizeToScreen, Function0<Unit> onLoading, Function0<Unit> onSuccess, Integer errorResId,
            Composer composer, int changed, int changed1, int defaults) {
        ThemedImage(modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale, colorFilter,
                resizeToScreen, onLoading, onSuccess, errorResId, composer, changed, changed1, defaults);
    }

    /**
     * The url image in the ThemedImage call form of the loyalty barcode card (the UrlImage parameters:
     * modifier, url, theme, shimmer, content scale, resize to screen, error image).
     */
    public static void ThemedImage(Modifier modifier, String url, ImageTheme theme, boolean enableShimmer,
            ContentScale contentScale, boolean resizeToScreen, Integer errorResId, Composer composer, int changed,
            int defaults) {
        UrlImage(modifier, url, theme, enableShimmer, contentScale, resizeToScreen, errorResId, composer, changed,
                defaults);
    }

    /** ThemedImage under the name the loyalty reward and wallet card rows call (same arguments). */
    public static void RemoteImage(Modifier modifier, String url, Integer fallbackResId, ImageTheme imageTheme,
            boolean isVisible, boolean enableShimmer, ContentScale contentScale, ColorFilter colorFilter,
            boolean resizeToScreen, Function0<Unit> onLoading, Function0<Unit> onSuccess, Integer errorResId,
            Composer composer, int changed, int changed1, int defaults) {
        ThemedImage(modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale, colorFilter,
                resizeToScreen, onLoading, onSuccess, errorResId, composer, changed, changed1, defaults);
    }

    public static void BitmapImage(Modifier modifier, Bitmap bitmap, boolean enableShimmer, ContentScale contentScale,
            Composer composer, int changed) {
        ImageComposables.BitmapImage(modifier, bitmap, enableShimmer, contentScale, composer, changed);
    }

    public static void UrlImage(Modifier modifier, String url, ImageTheme theme, boolean enableShimmer,
            ContentScale contentScale, boolean resizeToScreen, Integer errorResId, Composer composer, int changed,
            int defaults) {
        ImageComposables.UrlImage(modifier, url, theme, enableShimmer, contentScale, resizeToScreen, errorResId,
                composer, changed, defaults);
    }
}
