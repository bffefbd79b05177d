/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's help center screen that app.compose2.ComposeSwitchLambda mode 13 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpCenterScreenKt {
    private HelpCenterScreenKt() {
    }

    /**
     * HelpCenterScreen$lambda$0: recomposes HelpCenterScreen (app.compose2.ComposeSwitchLambda mode 13). HelpCenterScreen
     * has no defaults word: its restart lambda keeps the screen's own int argument, then the changed flags.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(HelpCenterViewModel viewModel, List collectionIds, Function0 onCloseClick, int screenArg, int changed, Composer composer, int force) {
        io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt.HelpCenterScreen(viewModel, collectionIds, onCloseClick, screenArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
