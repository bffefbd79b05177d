/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's TicketsScreenContent that app.compose2.ComposeSwitchLambda mode 24 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketsScreenKt {
    private TicketsScreenKt() {
    }

    /** TicketsScreenContent$lambda$7: recomposes TicketsScreenContent (app.compose2.ComposeSwitchLambda mode 24). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(TicketsScreenUiState.Content content, PaddingValues contentPadding, Function1 onClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt.TicketsScreenContent(content, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
