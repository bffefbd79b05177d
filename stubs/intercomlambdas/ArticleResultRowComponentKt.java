/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's ArticleResultRowComponent that app.compose2.ComposeSwitchLambda mode 14 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleResultRowComponentKt {
    private ArticleResultRowComponentKt() {
    }

    /** ArticleResultRowComponent$lambda$4: recomposes ArticleResultRowComponent (app.compose2.ComposeSwitchLambda mode 14). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(ArticleSearchResultRow.ArticleResultRow row, Function1 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt.ArticleResultRowComponent(row, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
