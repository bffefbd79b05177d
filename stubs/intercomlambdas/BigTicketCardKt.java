/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's BigTicketCard that
 * app.ui.compose2.TicketLambda kind 2 runs. The served SDK (17.4.7) keeps it private (BigTicketCard$lambda$4); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.tickets.TicketDetailState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BigTicketCardKt {
    private BigTicketCardKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit e(TicketDetailState.TicketDetailContentState state, Function0 onClick, boolean enabled, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt.BigTicketCard(state, onClick, enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
