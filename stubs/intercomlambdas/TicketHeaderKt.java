/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's SimpleTicketHeader that app.compose2.ComposeSwitchLambda mode 4 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketHeaderKt {
    private TicketHeaderKt() {
    }

    /** SimpleTicketHeader$lambda$2: recomposes SimpleTicketHeader (app.compose2.ComposeSwitchLambda mode 4). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit d(Modifier modifier, String title, FontWeight fontWeight, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.TicketHeaderKt.SimpleTicketHeader(modifier, title, fontWeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
