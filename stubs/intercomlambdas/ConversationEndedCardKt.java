/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's ConversationEndedCard that app.compose2.ComposeSwitchLambda mode 2 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationEndedCardKt {
    private ConversationEndedCardKt() {
    }

    /** ConversationEndedCard$lambda$0: recomposes ConversationEndedCard (app.compose2.ComposeSwitchLambda mode 2). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(Modifier modifier, Function0 onClick, ComposerState.ConversationEnded state, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.ConversationEndedCardKt.ConversationEndedCard(modifier, onClick, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
