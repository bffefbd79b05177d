/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's HomeErrorHeader that app.compose2.ComposeSwitchLambda mode 17 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeHeaderKt {
    private HomeHeaderKt() {
    }

    /** HomeErrorHeader$lambda$18: recomposes HomeErrorHeader (app.compose2.ComposeSwitchLambda mode 17). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(Modifier modifier, HomeUiState.Error.ErrorHeader header, Function0 onCloseClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt.HomeErrorHeader(modifier, header, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
