/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's InboxEmptyScreen that
 * app.ui.compose2.TicketLambda kind 3 runs. The served SDK (17.4.7) keeps it private (InboxEmptyScreen$lambda$0); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.models.EmptyState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InboxEmptyScreenKt {
    private InboxEmptyScreenKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(EmptyState emptyState, boolean enabled, Function0 onAction, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt.InboxEmptyScreen(emptyState, enabled, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
