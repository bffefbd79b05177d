/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's help center search top bar (HelpCenterSearchTopBar$lambda$10) that
 * app.compose.ScreenComposableRouter kind 20 runs. The served SDK (17.4.7) keeps
 * the restart lambda private; the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HelpCenterSearchTopBarKt {
    private HelpCenterSearchTopBarKt() {
    }

    /** HelpCenterSearchTopBar$lambda$10: recomposes HelpCenterSearchTopBar. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Function0 onBackButtonClick, Function1 onSearchInputChanged, Function1 onSearchSubmitted, int changed, Composer composer, int force) {
        io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt.HelpCenterSearchTopBar(onBackButtonClick, onSearchInputChanged, onSearchSubmitted, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
