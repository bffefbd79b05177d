/*
 * Wraps three small icon and label composables as Function2 values that take a Composer and an
 * Integer of change flags. The constructor used fixes kind, and value holds the matching
 * ListCellIconTheme, content lambda or String. Only kind 0 renders inline. It asks the composer
 * whether to run, gets a painter by icon name from the resource provider, and draws it with a tint
 * taken from the theme. The other kinds forward to helpers with constant flags.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers2.AppUtils;

import colors.ColorUtils;

import com.dorravex.model.theme.base.ListCellIconTheme;

import direction.LayoutDirection;

import app.gallery2.GalleryScreens;

import graphics.Alignment2;
import graphics.ColorValues;

import app.helpers.AppHelpers;

import icons.LoadingIndicator;

import locals.ResourceLocals;

import androidx.compose.ui.graphics.painter.Painter;

import platform.CompositionLocals;

import resources.ResourceProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;

    /**
     * Kind 1: value holds the content lambda that invoke hands to ConditionalContent together with
     * enabled.
     */
    public IconLambda(boolean enabled, Function2 content, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.value = content;
    }

    public IconLambda(String value, boolean enabled, int i) {
        this.kind = 2;
        this.value = value;
        this.enabled = enabled;
    }

    public IconLambda(ListCellIconTheme value, boolean enabled) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ListCellIconTheme listCellIconTheme = (ListCellIconTheme) this.value;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: flags 2 give false with force bit 0, which lets the composer skip;
                // flags 3 or 0 give true.
                boolean changedOrForced = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Skip the body when nothing changed and recomposition is not forced.
                if (composerImpl.shouldExecute(changedOrForced, forceFlag)) {
                    // A null theme still calls painterFor, passing a null name.
                    Painter painter = ((ResourceProvider) composerImpl.consume(ResourceLocals.resourceProvider)).chevronPainter(listCellIconTheme != null ? listCellIconTheme.getName() : null, this.enabled, composerImpl, 0);
                    // Either branch opens a replace group that the single end(false) below closes,
                    // so the start and end calls must stay paired if a branch is added.
                    if (painter == null) {
                        composerImpl.startReplaceGroup(-1058028871);
                    } else {
                        composerImpl.startReplaceGroup(-1058028870);
                        // Mirror the icon for right-to-left layouts.
                        float f = composerImpl.consume(CompositionLocals.layoutDirection) != LayoutDirection.Ltr ? 180.0f : 0.0f;
                        Modifier m = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.p(AppHelpers.rotate(Modifier.Companion, f), 32), 0.0f, 0.0f, 4, 0.0f, 11);
                        String color;
                        long j;
                        if (listCellIconTheme != null && (color = listCellIconTheme.getColor()) != null) {
                            // A theme colour string is parsed with a fallback value given to
                            // parseColorOrDefault; a missing theme or colour leaves the tint
                            // unspecified.
                            j = ColorValues.fromArgb(ColorUtils.parseColorOrDefault(-16777216, color));
                        } else {
                            j = Alignment2.unspecified;
                        }
                        LoadingIndicator.render(painter, null, m, j, composerImpl, 48, 0);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                Function2 function2 = (Function2) this.value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a constant flag value rather than the caller's Integer, since this kind
                // captures no changed flags of its own.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.ConditionalContent(this.enabled, function2, composer2, flags);
                break;
            default:
                String str = (String) this.value;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Likewise uses a fixed flag value; the caller's Integer is only type-checked.
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                GalleryScreens.LabelItem(str, this.enabled, composer3, labelFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
