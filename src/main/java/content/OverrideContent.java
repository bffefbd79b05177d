/*
 * The image a product cell's theme puts in place of a built-in control (the quick-add override of
 * app/helpers/AppHelpers.QuickAddButton), in the call form its decompiled body uses: the modifier
 * and the image theme first, then ThemedImage's other ten parameters, all left at their defaults
 * by that caller.
 */
package content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.dorravex.model.theme.base.ImageTheme;

import app.compose.screens.ImageComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverrideContent {
    private OverrideContent() {
    }

    /**
     * ThemedImage(modifier, imageTheme = imageTheme, ...); bit 0 of defaults stands for url, bit 1 for
     * fallbackResId and the following bits for ThemedImage's parameters after imageTheme.
     */
    public static void render(Modifier modifier, ImageTheme imageTheme, String url, Integer fallbackResId,
            boolean isVisible, boolean enableShimmer, ContentScale contentScale, ColorFilter colorFilter,
            boolean resizeToScreen, Function0<Unit> onLoading, Function0<Unit> onSuccess, Integer errorResId,
            Composer composer, int changed, int changed1, int defaults) {
        // imageTheme moves from slot 1 to ThemedImage's slot 3, url and fallbackResId from slots 2 and 3
        // to slots 1 and 2; the other slots stay where they are.
        int imageChanged = (changed & 0xf) | ((changed & 0x70) << 6) | ((changed & 0x1f80) >> 3)
                | (changed & ~0x1fff);
        int imageDefaults = (defaults & 0x1) | ((defaults & 0xc) >> 1) | ((defaults & 0x2) << 2)
                | (defaults & ~0xf);
        ImageComposablesKt.ThemedImage(modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer,
                contentScale, colorFilter, resizeToScreen, onLoading, onSuccess, errorResId, composer, imageChanged,
                changed1, imageDefaults);
    }
}
