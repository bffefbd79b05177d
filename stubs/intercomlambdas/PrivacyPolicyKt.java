/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's PrivacyPolicy that app.compose2.ComposeSwitchLambda mode 10 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacyPolicyKt {
    private PrivacyPolicyKt() {
    }

    /** PrivacyPolicy$lambda$3: recomposes PrivacyPolicy (app.compose2.ComposeSwitchLambda mode 10). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(String text, Modifier modifier, Function0 onExternalLinkClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt.PrivacyPolicy(text, modifier, onExternalLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
