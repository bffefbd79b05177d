/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's CreateTicketCard that
 * app.ui.compose2.TicketLambda kind 6 runs. The served SDK (17.4.7) keeps it private (CreateTicketCard$lambda$0); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CreateTicketCardKt {
    private CreateTicketCardKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Modifier modifier, BlockRenderData blockRenderData, boolean enabled, Function0 onCreateTicket, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt.CreateTicketCard(modifier, blockRenderData, enabled, onCreateTicket, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
