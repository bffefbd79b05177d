/*
 * The restart lambda of Intercom's article search screen content (intercom-sdk 17.4.7,
 * IntercomArticleSearchActivity.SearchScreenContent$lambda$3, private; R8 moved its body into the
 * app's app.product.ui.ProductSceneContent, case 14): that lambda itself, found and invoked by
 * reflection (intercomlambdas.IntercomInternalCalls), with the same arguments.
 */
package app.product.ui.intercom;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import intercomlambdas.IntercomInternalCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleSearchScreenKt {
    private ArticleSearchScreenKt() {}

    public static Object e(IntercomArticleSearchActivity activity, ArticleSearchState state, Function0 onBack,
            Function1 onSearch, Function1 onArticleClicked, int changed, Composer composer, int force) {
        return IntercomInternalCalls.INSTANCE.call(IntercomArticleSearchActivity.class.getName(),
                "SearchScreenContent$lambda$3", null, activity, state, onBack, onSearch, onArticleClicked, changed, composer,
                force);
    }
}
