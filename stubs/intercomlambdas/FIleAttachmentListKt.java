/*
 * Stand-in (Intercom SDK, R8 name): the file attachment row's restart lambda that
 * app.compose.ComposableInvoker's default kind runs. In the served SDK (17.4.7) it is the private
 * FileAttachment_vRFhKjU$lambda$5 (the row's colours make the composable's own name mangled), so it
 * is invoked by reflection (IntercomInternalCalls). d (FailedFileAttached's restart, app.compose2.ComposeSwitchLambda
 * mode 23) calls the public composable.
 */
package intercomlambdas;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.models.FileType;

import kotlin.jvm.functions.Function3;

public final class FIleAttachmentListKt {
    private FIleAttachmentListKt() {
    }

    @SuppressWarnings("rawtypes")
    public static Object e(Modifier modifier, String name, FileType fileType, long backgroundColor, long contentColor,
            Function3 leadingContent, Function3 trailingContent, int changed, int defaults, Composer composer, Integer force) {
        return IntercomInternalCalls.INSTANCE.call("io.intercom.android.sdk.tickets.FIleAttachmentListKt",
                "FileAttachment_vRFhKjU$lambda$5", null, modifier, name, fileType, backgroundColor, contentColor,
                leadingContent, trailingContent, changed, defaults, composer, force);
    }

    /** FailedFileAttached$lambda$6 (app.compose2.ComposeSwitchLambda mode 23): recomposes FailedFileAttached. */
    public static Unit d(Modifier modifier, String name, FileType fileType, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.tickets.FIleAttachmentListKt.FailedFileAttached(modifier, name, fileType, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
