/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's preview bottom bar that app.ui.compose2.ComposeLambda kind 8 runs. The served
 * SDK (17.4.7) keeps them private (PreviewBottomBar's restart lambda); each body is the public composable, called here with the
 * restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PreviewBottomBarKt {
    private PreviewBottomBarKt() {
    }

    /** Recomposes PreviewBottomBar. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Modifier modifier, PreviewUiState uiState, Function1 onThumbnailClick, Function0 onCtaClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt.PreviewBottomBar(modifier, uiState, onThumbnailClick, onCtaClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
