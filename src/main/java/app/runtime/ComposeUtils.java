/*
 * The restart flags of a decompiled composable lambda (RecomposeScopeImplKt.updateChangedFlags),
 * under the name app.product.ui.ProductSceneContent calls.
 */
package app.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
