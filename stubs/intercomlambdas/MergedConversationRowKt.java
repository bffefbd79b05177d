/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's merged conversation row that app.ui.compose2.ComposeLambda kind 6 runs. The served
 * SDK (17.4.7) keeps them private (MergedConversationRow's restart lambda); each body is the public composable, called here with the
 * restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MergedConversationRowKt {
    private MergedConversationRowKt() {
    }

    /** Recomposes MergedConversationRow. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit d(Modifier modifier, String text, String conversationId, Function1 onClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt.MergedConversationRow(modifier, text, conversationId, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
