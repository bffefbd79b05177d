/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's SurveyTopBar that app.compose2.ComposeSwitchLambda mode 22 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.survey.TopBarState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyTopBarComponentKt {
    private SurveyTopBarComponentKt() {
    }

    /** SurveyTopBar$lambda$9: recomposes SurveyTopBar (app.compose2.ComposeSwitchLambda mode 22). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit g(TopBarState state, Function0 onClose, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt.SurveyTopBar(state, onClose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
