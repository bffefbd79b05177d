/*
 * The themed label with its defaults, under the name the decompiled composables of
 * app/helpers/AppHelpers.kt call (the ui-kit's LabelWithDefaults).
 */
package labels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.dorravex.model.theme.base.LabelTheme;

import app.compose.bridge.UiKitComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds one static method that hands every argument unchanged to
 * UiKitComposeCalls.LabelWithDefaults and adds no logic of its own.
 */
public final class Labels {
    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private Labels() {
    }

    /**
     * The callbacks arrive as raw Kotlin JVM function interfaces, so the raw-type warning is
     * suppressed here.
     */
    @SuppressWarnings("rawtypes")
    public static void label(Modifier modifier, Modifier textModifier, int overflow, int maxLines, Integer minLines,
            String text, LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick,
            Function1 onLinkClick, int textStyleOption, TextAlign textAlign, boolean isLoading, Function1 onTextLayout,
            Boolean highlightEnabled, Composer composer, int changed, int changed1, int defaults) {
        // Arguments are passed positionally, Composer and the changed, changed1 and defaults ints
        // included, so their order must match the callee's parameter list exactly.
        UiKitComposeCalls.LabelWithDefaults(modifier, textModifier, overflow, maxLines, minLines, text, theme,
                trailing, leading, onClick, onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout,
                highlightEnabled, composer, changed, changed1, defaults);
    }
}
