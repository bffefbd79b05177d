/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's ArticleRowComponent that app.compose2.ComposeSwitchLambda mode 15 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleRowComponentKt {
    private ArticleRowComponentKt() {
    }

    /** ArticleRowComponent$lambda$5: recomposes ArticleRowComponent (app.compose2.ComposeSwitchLambda mode 15). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit d(Modifier modifier, CollectionDetailsRow.ArticleRow row, Function1 onClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt.ArticleRowComponent(modifier, row, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
