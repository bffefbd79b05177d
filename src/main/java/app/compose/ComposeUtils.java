/*
 * The restart flags of a decompiled composable lambda (RecomposeScopeImplKt.updateChangedFlags),
 * under the names app.product's lambdas call (StoryContentLambda, StoryProgressLambda,
 * ProductCellRenderer).
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int computeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
