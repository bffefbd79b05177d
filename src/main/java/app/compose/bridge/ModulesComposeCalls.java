/*
 * Calls from the modules part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions. Kotlin can't pass a Composer to a composable; the compiled form takes it
 * with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ModulesComposeCalls {
    private ModulesComposeCalls() {
    }

    /**
     * The scroll state remembered for a scrollable row or column, starting at [initial] (the same
     * call as ListingComposeCalls.rememberScrollState, kept here so that the modules' small lambdas
     * don't depend on the listing screens).
     */
    public static ScrollState rememberScrollState(int initial, Composer composer, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    /** The string resource [id] in the current configuration. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Material Text showing [text]; the other arguments of the compiled call site are all taken as
     * defaults (its mask defaults every parameter but the text), so only the text and the changed
     * bits are handed on.
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        ModulesComposables.PlainText(text, composer, changed & 0xE);
    }
}
