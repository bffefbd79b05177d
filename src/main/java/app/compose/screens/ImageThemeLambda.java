/*
 * Captures every argument of ImageComposablesKt.UrlImage so the call can be repeated later as a
 * function of a composer and an int. invoke forwards all of them unchanged except the first flag
 * word.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

import com.dorravex.model.theme.base.ImageTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageThemeLambda implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final ImageTheme theme;
    public final boolean enabled;
    public final ContentScale state;
    public final boolean selected;
    public final Integer count;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * count is an Integer object stored without checks, so a null reaches UrlImage as given.
     */
    public ImageThemeLambda(Modifier modifier, String label, ImageTheme theme, boolean enabled, ContentScale state, boolean selected, Integer count, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.label = label;
        this.theme = theme;
        this.enabled = enabled;
        this.state = state;
        this.selected = selected;
        this.count = count;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changedFlags gets its low bit set before ComposeUtils.E. extraFlags is passed
        // through as stored, and the int argument is unboxed but ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ImageComposablesKt.UrlImage(
                modifier,
                label,
                theme,
                enabled,
                state,
                selected,
                count,
                composer,
                i,
                extraFlags
        );
        return Unit.INSTANCE;
    }
}
