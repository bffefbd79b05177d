/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's TicketInAppNotificationContent that app.compose2.ComposeSwitchLambda mode 19 runs. The served SDK (17.4.7) keeps the restart lambda private;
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

public final class InAppNotificationCardKt {
    private InAppNotificationCardKt() {
    }

    /** TicketInAppNotificationContent$lambda$6: recomposes TicketInAppNotificationContent (app.compose2.ComposeSwitchLambda mode 19). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit d(String title, String body, String appUrl, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.notification.InAppNotificationCardKt.TicketInAppNotificationContent(title, body, appUrl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
