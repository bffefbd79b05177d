/*
 * The click modifier the decompiled labels of app.compose.screens attach (Modifier.clickable with
 * its defaults), under the name they call; the same modifier as clicks.ClickableModifier.
 */
package app.click;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableModifier {
    private ClickableModifier() {
    }

    public static Modifier P(Modifier modifier, Function0 onClick) {
        return clicks.ClickableModifier.clickable(modifier, onClick);
    }
}
