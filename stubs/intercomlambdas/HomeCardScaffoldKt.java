/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's HomeCardScaffold that app.compose2.ComposeSwitchLambda mode 3 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeCardScaffoldKt {
    private HomeCardScaffoldKt() {
    }

    /** HomeCardScaffold$lambda$0: recomposes HomeCardScaffold (app.compose2.ComposeSwitchLambda mode 3). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Modifier modifier, String title, Function2 content, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.HomeCardScaffoldKt.HomeCardScaffold(modifier, title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
