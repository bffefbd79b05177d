/*
 * The remote image call form the decompiled screens use (RemoteImage.image with an explicit
 * Composer): an image loaded from a URL in its image theme, drawn by ThemedImage.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.dorravex.model.theme.base.ImageTheme;

import app.compose.screens.ImageComposables;

public final class RemoteImage {
    private RemoteImage() {
    }

    /**
     * The image at [url] in [imageTheme]; [enableShimmer] shows the loading shimmer and
     * [resizeToScreen] lets the theme's size follow the screen. The defaults mask's bits 3, 5 and 6
     * leave those two on and the colour filter off.
     */
    public static void image(Modifier modifier, String url, ImageTheme imageTheme, boolean enableShimmer,
            ContentScale contentScale, boolean resizeToScreen, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        boolean shimmer = (defaults & 8) != 0 || enableShimmer;
        boolean resize = (defaults & 32) != 0 || resizeToScreen;
        ColorFilter filter = (defaults & 64) != 0 ? null : colorFilter;
        // Only the caller's url, theme and content scale are passed on; onLoading, onSuccess and
        // errorResId (bits 9, 10 and 11) keep ThemedImage's own defaults.
        ImageComposables.ThemedImage(modifier, url, null, imageTheme, true, shimmer, contentScale, filter, resize,
                null, null, null, composer, 0, 0, 512 | 1024 | 2048 | 4);
    }
}
