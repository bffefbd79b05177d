/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's InlineSourcesSheetContent that app.compose2.ComposeSwitchLambda mode 7 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InlineSourcesSheetContentKt {
    private InlineSourcesSheetContentKt() {
    }

    /** InlineSourcesSheetContent$lambda$15: recomposes InlineSourcesSheetContent (app.compose2.ComposeSwitchLambda mode 7). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(List inlineSources, List sources, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt.InlineSourcesSheetContent(inlineSources, sources, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
