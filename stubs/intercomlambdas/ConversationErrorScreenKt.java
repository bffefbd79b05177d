/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's ConversationErrorScreen that app.compose2.ComposeSwitchLambda mode 6 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationErrorScreenKt {
    private ConversationErrorScreenKt() {
    }

    /** ConversationErrorScreen$lambda$0: recomposes ConversationErrorScreen (app.compose2.ComposeSwitchLambda mode 6). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(ConversationUiState.Error state, Function0 onRetryClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt.ConversationErrorScreen(state, onRetryClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
