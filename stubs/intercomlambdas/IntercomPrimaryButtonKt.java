/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of Intercom's LegacyIntercomPrimaryButton that
 * app.ui.compose2.TicketLambda kind 1 runs. The served SDK (17.4.7) keeps it private (LegacyIntercomPrimaryButton$lambda$2); its body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class IntercomPrimaryButtonKt {
    private IntercomPrimaryButtonKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt.LegacyIntercomPrimaryButton(onClick, modifier, enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
