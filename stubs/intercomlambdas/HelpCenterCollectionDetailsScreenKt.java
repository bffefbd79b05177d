/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's help center collection screen that app.ui.compose2.ComposeLambda kind 7 runs. The served
 * SDK (17.4.7) keeps them private (HelpCenterCollectionDetailsScreen's restart lambda); each body is the public composable, called here with the
 * restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HelpCenterCollectionDetailsScreenKt {
    private HelpCenterCollectionDetailsScreenKt() {
    }

    /** Recomposes HelpCenterCollectionDetailsScreen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(HelpCenterViewModel viewModel, String collectionId, Function1 onArticleClick, Function1 onCollectionClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt.HelpCenterCollectionDetailsScreen(viewModel, collectionId, onArticleClick, onCollectionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
