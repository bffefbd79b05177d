/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's event row that app.compose2.ComposeSwitchLambda mode 11 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.EventLabelSegment;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventRowKt {
    private EventRowKt() {
    }

    /**
     * EventRow$lambda$2: recomposes EventRow (app.compose2.ComposeSwitchLambda mode 11). The lambda group passes the
     * event text as one String; the served EventRow takes label segments, so the text goes as one segment of the
     * default weight (null, as the SDK's own default).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(Modifier modifier, String text, AvatarWrapper avatar, int changed, int defaults, Composer composer, int force) {
        List segments = Collections.singletonList(new EventLabelSegment(text, null));
        io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt.EventRow(modifier, segments, avatar, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
