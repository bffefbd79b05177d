/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's TicketDetailContent that
 * app.ui.compose2.TicketLambda kind 4 runs. The served SDK (17.4.7) keeps it private (TicketDetailContent$lambda$18); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.tickets.TicketDetailState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TicketDetailContentKt {
    private TicketDetailContentKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Modifier modifier, TicketDetailState.TicketDetailContentState state, Function1 onConversationCTAClicked, boolean enabled, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.TicketDetailContentKt.TicketDetailContent(modifier, state, onConversationCTAClicked, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
