/*
 * Callback that dispatches on a kind fixed at construction. Kinds 0 and 1 treat the argument as a
 * Boolean and push it to the view model's smart-search setting; when the value is false and
 * dismissOnFalse is set, they also go back through the navigator. Any other kind ignores its
 * argument, builds a NavEntryObserver over the back stack entry and the list, hands it to the
 * entry's lifecycle holder, and returns a DisposableEffectLambda holding both.
 */
package app.ui.compose2;

import app.nav.DisposableEffectLambda;
import androidx.navigation.NavBackStackEntry;
import app.nav.NavEntryObserver;
import app.navigation2.AppRouter;
import app.links.AppNavigator;
import app.shop.ShopViewModel;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchChangeHandler implements Function1 {
    /**
     * kind selects the branch in invoke. owner and target are untyped, so the casts there only
     * succeed when the constructor was given the objects that branch expects.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final boolean dismissOnFalse;

    // Kinds 0 and 1 take a view model and a navigator, kind 2 a back stack entry and a list
    public SwitchChangeHandler(int kind, Object owner, Object target, boolean dismissOnFalse) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.dismissOnFalse = dismissOnFalse;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                AppNavigator navigator = (AppNavigator) this.target;
                ShopViewModel viewModel = (ShopViewModel) this.owner;
                // Unboxing throws NullPointerException on a null value and ClassCastException on
                // anything that is not a Boolean.
                final boolean newValue = (Boolean) value;
                viewModel.updateSmartSearch(newValue);
                // Going back needs both a false value and dismissOnFalse, so a true value never
                // navigates; the navigator must also be an AppRouter or the cast fails.
                if (!newValue && this.dismissOnFalse) {
                    ((AppRouter) navigator).goBack();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                AppNavigator navigator = (AppNavigator) this.target;
                ShopViewModel viewModel = (ShopViewModel) this.owner;
                final boolean newValue = (Boolean) value;
                viewModel.updateSmartSearch(newValue);
                if (!newValue && this.dismissOnFalse) {
                    ((AppRouter) navigator).goBack();
                }
                return Unit.INSTANCE;
            }

            default: {
                List dialogs = (List) this.target;
                NavBackStackEntry ownerEntry = (NavBackStackEntry) this.owner;
                final boolean dismissOnFalse = this.dismissOnFalse;

                NavEntryObserver disposable = new NavEntryObserver(
                        dismissOnFalse,
                        dialogs,
                        ownerEntry);

                // Observe the entry's lifecycle
                ((Lifecycle) ownerEntry.getLifecycle()).addObserver(disposable);

                // This branch returns the DisposableEffectLambda instead of Unit, and it carries
                // ownerEntry and the very observer instance passed to the lifecycle, so whoever
                // holds the result can reach what was registered.
                DisposableEffectLambda release = new DisposableEffectLambda(
                        7, ownerEntry, disposable);

                return release;
            }
        }
    }
}
