/*
 * Screen bodies ScreenLambda hands to the theme as composable lambdas (kind = which screen):
 * 1 is the bundle builder, drawn by the bundle fragment's own content with the collected state,
 * its sticky button doing what the fragment's button does.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import com.dorravex.model.config.BundleTheme;

import app.bundle.BundleScreenNamesKt;
import app.bundle.ProductBundleFragment;
import app.bundle.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    private final Object target;
    private final Object theme;
    private final State<?> state;
    private final FocusRequester focusRequester;
    private final int kind;

    public ScreenContent(Object target, Object theme, State<?> state, FocusRequester focusRequester, int kind) {
        this.target = target;
        this.theme = theme;
        this.state = state;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            ProductBundleFragment fragment = (ProductBundleFragment) target;
            ViewState viewState = (ViewState) state.getValue();
            fragment.renderContent((BundleTheme) theme, viewState, viewState.getPdpState(),
                    () -> {
                        BundleScreenNamesKt.onBundleButtonClicked(fragment);
                        return Unit.INSTANCE;
                    }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
