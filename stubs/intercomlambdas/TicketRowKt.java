/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's TicketRow that
 * app.ui.compose2.TicketLambda kind 7 runs. The served SDK (17.4.7) keeps it private (TicketRow$lambda$2); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;

import kotlin.Unit;

public final class TicketRowKt {
    private TicketRowKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(Modifier modifier, TicketRowData data, PaddingValues contentPadding, boolean enabled, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.list.ui.TicketRowKt.TicketRow(modifier, data, contentPadding, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
