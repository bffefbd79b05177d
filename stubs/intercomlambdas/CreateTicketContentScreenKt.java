/*
 * Stand-in (Intercom SDK, R8 name): the create-ticket screen's restart lambda, which the served SDK
 * (17.4.7) keeps private (CreateTicketScreen$lambda$0). Its body is the public composable, called here
 * with the restart's flags (app.ui2.ComposableLambdaWrapper kind 7).
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateTicketContentScreenKt {
    private CreateTicketContentScreenKt() {
    }

    /** CreateTicketScreen$lambda$0: recomposes CreateTicketScreen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(CreateTicketViewModel.CreateTicketFormUiState uiState, Function0 onBackClick, Function0 onCreateTicket,
            Function0 onCancel, Function1 onAnswerUpdated, Function1 onAnswerClick, int changed, Composer composer, int force) {
        io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt.CreateTicketScreen(uiState, onBackClick, onCreateTicket,
                onCancel, onAnswerUpdated, onAnswerClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
