/*
 * Stand-in (Intercom SDK, R8 name): the restart lambda of the preview screen's document preview that
 * app.ui.compose2.TicketLambda's default kind runs. In the served SDK (17.4.7) the composable and its
 * restart lambda (DocumentPreview$lambda$13) are private, so the lambda is invoked by reflection
 * (IntercomInternalCalls). h (ThumbnailPreview's restart, app.compose2.ComposeSwitchLambda's default mode) calls the
 * public composable.
 */
package intercomlambdas;

import kotlin.Unit;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class PreviewUriKt {
    private PreviewUriKt() {
    }

    public static Object b(Modifier modifier, Uri uri, boolean showTitle, ContentScale contentScale, int changed, int defaults,
            Composer composer, int force) {
        return IntercomInternalCalls.INSTANCE.call("io.intercom.android.sdk.ui.preview.ui.PreviewUriKt",
                "DocumentPreview$lambda$13", null, modifier, uri, showTitle, contentScale, changed, defaults, composer, force);
    }

    /** ThumbnailPreview$lambda$2 (app.compose2.ComposeSwitchLambda's default mode): recomposes ThumbnailPreview. */
    public static Unit h(Modifier modifier, ContentScale contentScale, IntercomPreviewFile file, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.ui.preview.ui.PreviewUriKt.ThumbnailPreview(modifier, contentScale, file, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
