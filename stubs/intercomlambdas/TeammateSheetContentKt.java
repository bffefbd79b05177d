/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's TeammateSheetContent that app.compose2.ComposeSwitchLambda mode 8 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TeammateSheetContentKt {
    private TeammateSheetContentKt() {
    }

    /** TeammateSheetContent$lambda$1: recomposes TeammateSheetContent (app.compose2.ComposeSwitchLambda mode 8). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(Modifier modifier, String jobTitle, ExpandedTeamPresenceState state, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt.TeammateSheetContent(modifier, jobTitle, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
