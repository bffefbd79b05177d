/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's UploadSizeLimitDialog that app.compose2.ComposeSwitchLambda mode 9 runs. The served SDK (17.4.7) keeps the restart lambda private;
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

public final class UploadSizeLimitDialogKt {
    private UploadSizeLimitDialogKt() {
    }

    /** UploadSizeLimitDialog$lambda$4: recomposes UploadSizeLimitDialog (app.compose2.ComposeSwitchLambda mode 9). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(String title, String message, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt.UploadSizeLimitDialog(title, message, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
