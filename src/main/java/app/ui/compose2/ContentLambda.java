/*
 * Packs every argument of a category-screen composable into one Function2 so the call can be
 * replayed later with a Composer. Two constructors take the same values in different orders and
 * record which target to use in kind: the one with onCategoryClick before content sets 1, and the
 * other sets 0. invoke casts its first argument to Composer and checks that the second is an
 * Integer. It then passes the stored fields, with adjusted changed and defaults flags, to the
 * chosen target and always returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import linking.ButtonLinker;

import app.links.AppNavigator;
import app.links.ShopBarType;

import androidx.compose.runtime.Composer;

import app.shop.ShopViewState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 calls CategoryScreen.categoryContent, and any other value
     * calls c_2.b.
     */
    public final int kind;
    public final Modifier modifier;
    public final ShopViewState state;
    public final Function1 onCategoryClick;
    public final Function2 content;
    public final ButtonLinker buttonLinker;
    public final AppNavigator navigator;
    public final ShopBarType barType;
    public final Function1 onNavigate;
    public final Function1 onSearchClick;
    public final Function1 onBasketClick;
    public final Function1 onWishlistClick;
    public final Function1 onAccountClick;
    public final Function1 onLogin;
    /**
     * Changed-flag bits supplied by the caller; invoke sets the low bit before passing them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to the target through updateChangedFlags with no change of its own beforehand.
     */
    public final int defaults;

    public ContentLambda(Modifier modifier, ShopViewState state, Function1 onCategoryClick, Function2 content, ButtonLinker buttonLinker, AppNavigator navigator, ShopBarType barType, Function1 onNavigate, Function1 onSearchClick, Function1 onBasketClick, Function1 onWishlistClick, Function1 onAccountClick, Function1 onLogin, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.onCategoryClick = onCategoryClick;
        this.content = content;
        this.buttonLinker = buttonLinker;
        this.navigator = navigator;
        this.barType = barType;
        this.onNavigate = onNavigate;
        this.onSearchClick = onSearchClick;
        this.onBasketClick = onBasketClick;
        this.onWishlistClick = onWishlistClick;
        this.onAccountClick = onAccountClick;
        this.onLogin = onLogin;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Differs from the other constructor only in argument order (content before onCategoryClick,
     * barType before navigator), and that order selects kind 0.
     */
    public ContentLambda(Modifier modifier, ShopViewState state, Function2 content, Function1 onCategoryClick, ButtonLinker buttonLinker, ShopBarType barType, AppNavigator navigator, Function1 onNavigate, Function1 onSearchClick, Function1 onBasketClick, Function1 onWishlistClick, Function1 onAccountClick, Function1 onLogin, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.onCategoryClick = onCategoryClick;
        this.buttonLinker = buttonLinker;
        this.barType = barType;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.onSearchClick = onSearchClick;
        this.onBasketClick = onBasketClick;
        this.onWishlistClick = onWishlistClick;
        this.onAccountClick = onAccountClick;
        this.onLogin = onLogin;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // The caller's Integer is only unboxed and its value is discarded. Example:
                // changed 4 becomes 5 before updateChangedFlags, while defaults passes through
                // unchanged.
                CategoryScreen.categoryContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(defaults), state, onCategoryClick, onNavigate, onSearchClick, onBasketClick, onWishlistClick, onAccountClick, onLogin, content, barType, navigator, composer, buttonLinker, modifier);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Uses the same argument list as case 0; a null or non-Integer second argument
                // throws here as well.
                io.channel.com.bumptech.glide.c_2.b(RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(defaults), state, onCategoryClick, onNavigate, onSearchClick, onBasketClick, onWishlistClick, onAccountClick, onLogin, content, barType, navigator, composer, buttonLinker, modifier);
                return Unit.INSTANCE;
        }
    }
}
