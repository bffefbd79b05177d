/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's article search screen (IntercomArticleSearchScreen$lambda$0) that
 * app.compose.ScreenComposableRouter kind 21 runs. The served SDK (17.4.7) keeps
 * the restart lambda private; the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntercomArticleSearchScreenKt {
    private IntercomArticleSearchScreenKt() {
    }

    /** IntercomArticleSearchScreen$lambda$0: recomposes IntercomArticleSearchScreen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(ArticleSearchState state, Function0 onBackButtonClick, Function1 onArticleClicked, int changed, Composer composer, int force) {
        io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt.IntercomArticleSearchScreen(state, onBackButtonClick, onArticleClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
