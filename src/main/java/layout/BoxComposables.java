/*
 * A Box with its content lambda, called with the Composer the decompiled composables of
 * app/helpers/AppHelpers.kt hold (BoxKt.Box's compiled form).
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class BoxComposables {
    private BoxComposables() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); a null alignment is the default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void box(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, propagateMinConstraints, (Function3) content, composer, changed, defaults);
    }
}
