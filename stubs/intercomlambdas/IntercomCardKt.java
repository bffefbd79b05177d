/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's IntercomCard that app.compose2.ComposeSwitchLambda mode 25 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IntercomCardKt {
    private IntercomCardKt() {
    }

    /** IntercomCard$lambda$0: recomposes IntercomCard (app.compose2.ComposeSwitchLambda mode 25). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(Modifier modifier, IntercomCardStyle.Style style, Function3 content, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.ui.component.IntercomCardKt.IntercomCard(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
