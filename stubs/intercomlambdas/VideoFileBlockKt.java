/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's VideoFileBlock that app.compose2.ComposeSwitchLambda mode 21 runs. The served SDK (17.4.7) keeps the restart lambda private;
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

public final class VideoFileBlockKt {
    private VideoFileBlockKt() {
    }

    /** VideoFileBlock$lambda$4: recomposes VideoFileBlock (app.compose2.ComposeSwitchLambda mode 21). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(Modifier modifier, String videoUrl, String thumbnailUrl, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.survey.block.VideoFileBlockKt.VideoFileBlock(modifier, videoUrl, thumbnailUrl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
