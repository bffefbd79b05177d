/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's ChatFullNotification that app.compose2.ComposeSwitchLambda mode 18 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.models.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatFullNotificationKt {
    private ChatFullNotificationKt() {
    }

    /** ChatFullNotification$lambda$4: recomposes ChatFullNotification (app.compose2.ComposeSwitchLambda mode 18). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit f(Conversation conversation, AppConfig appConfig, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.notification.ChatFullNotificationKt.ChatFullNotification(conversation, appConfig, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
