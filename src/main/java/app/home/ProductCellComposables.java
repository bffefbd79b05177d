/*
 * The homepage scaffold's top bar slot under the name HomepageContent builds it by: its arguments
 * are exactly those of HomeComposableLambda's view model constructor (kind 0: pager state, retry,
 * item click, view model, login, sign-out, account, link click and the three shared states), so
 * it draws that lambda.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductCellComposables implements Function2<Object, Object, Object> {
    private final HomeComposableLambda body;

    @SuppressWarnings("rawtypes")
    public ProductCellComposables(State pagerState, Function0 onRetry, Function1 onItemClick, HomeViewModel viewModel,
            Function0 onLogin, Function0 onSignOut, Function0 onAccount, Function1 onLinkClick, MutableState selectedTab,
            MutableState switcherState, MutableState topBarTheme) {
        this.body = new HomeComposableLambda(pagerState, onRetry, onItemClick, viewModel, onLogin, onSignOut, onAccount,
                onLinkClick, selectedTab, switcherState, topBarTheme);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        body.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
