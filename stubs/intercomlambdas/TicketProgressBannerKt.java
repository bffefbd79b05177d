/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's TicketProgressBanner that
 * app.ui.compose2.TicketLambda kind 5 runs. The served SDK (17.4.7) keeps it private (TicketProgressBanner$lambda$0); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TicketProgressBannerKt {
    private TicketProgressBannerKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(String title, Function0 onClick, boolean enabled, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.TicketProgressBannerKt.TicketProgressBanner(title, onClick, enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
