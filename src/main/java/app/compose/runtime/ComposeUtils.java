/*
 * The restart flags of a decompiled composable lambda (RecomposeScopeImplKt.updateChangedFlags),
 * under the name app.ui.compose2's lambdas call.
 */
package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int changedBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
