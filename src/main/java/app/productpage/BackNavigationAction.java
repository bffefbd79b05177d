/*
 * Runs one of five product page actions picked by id. 0 opens the basket/wishlist screen, 1 and 2
 * call updateQuantity with false and true, 3 goes back through AppRouter, and any other id selects
 * tab 0.
 */
package app.productpage;

import app.links.AppNavigator;
import app.navigation2.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction implements Function0 {
    public final int id;
    public final ProductFragment fragment;

    public BackNavigationAction(final ProductFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0:
                AppNavigator.openBasketWishlist(this.fragment.getRouter(), false, false, null, false, 28);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().updateQuantity(false);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().updateQuantity(true);
                return Unit.INSTANCE;
            // The router must be an AppRouter here, or the cast fails before goBack runs.
            case 3:
                ((AppRouter) this.fragment.getRouter()).goBack();
                return Unit.INSTANCE;
            default:
                AppNavigator.selectTab(this.fragment.getRouter(), 0, true, null, false, 28);
                return Unit.INSTANCE;
        }
    }
}
