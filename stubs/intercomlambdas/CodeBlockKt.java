/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's CodeBlock that app.compose2.ComposeSwitchLambda mode 20 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.blocks.lib.models.Block;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeBlockKt {
    private CodeBlockKt() {
    }

    /** CodeBlock$lambda$2: recomposes CodeBlock (app.compose2.ComposeSwitchLambda mode 20). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(Block block, Modifier modifier, Function1 onLayout, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.survey.block.CodeBlockKt.CodeBlock(block, modifier, onLayout, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
