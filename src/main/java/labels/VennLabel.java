/*
 * The label call form the decompiled screens use (VennLabel.label with an explicit Composer): a
 * text in a label theme, drawn by the ui-kit's TextLabel with exactly these arguments.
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

public final class VennLabel {
    private VennLabel() {
    }

    @SuppressWarnings("rawtypes")
    public static void label(Modifier modifier, Modifier textModifier, int overflow, int maxLines, String text,
            LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick, Function1 modifierTransform,
            boolean softWrap, int textStyleOption, TextAlign textAlign, Composer composer, int changed, int changed1,
            int defaults) {
        UiKitComposeCalls.TextLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick,
                modifierTransform, softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults);
    }
}
