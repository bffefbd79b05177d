/*
 * Captures every argument of StyledComposables.renderThemedLayout, from view state, navigator and
 * styles to padding and click callbacks, and replays that call when invoked with a Composer. It
 * has a single target, so there is no kind switch. The caller's Integer is only checked for type,
 * and the stored changed flags, with the low bit set, are passed instead. Each invoke repeats the
 * call with the same captured values and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import linking.ButtonLinker;

import com.dorravex.model.theme.VennStyles;

import app.links.AppNavigator;
import app.links.ShopBarType;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import app.shop.ShopViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final ShopViewState source;
    public final AppNavigator navigator;
    public final VennStyles styles;
    public final PaddingValues paddingValues;
    public final Function1 onCategoryClick;
    public final Function2 content;
    public final ButtonLinker buttonLinker;
    public final ShopBarType shopBarType;
    public final Function1 onNavigate;
    public final Function1 onSearchClick;
    public final Function1 onBasketClick;
    public final Function1 onWishlistClick;
    public final Function1 onAccountClick;
    public final Function1 onLogin;
    /**
     * Flags taken from the enclosing call; invoke ORs in 1 before updateChangedFlags, so for
     * example 8 becomes 9.
     */
    public final int changed;

    public ScreenLambda(ShopViewState source, AppNavigator navigator, VennStyles styles, PaddingValues paddingValues, Function1 onCategoryClick, Function2 content, ButtonLinker buttonLinker, ShopBarType shopBarType, Function1 onNavigate, Function1 onSearchClick, Function1 onBasketClick, Function1 onWishlistClick, Function1 onAccountClick, Function1 onLogin, int changed) {
        this.source = source;
        this.navigator = navigator;
        this.styles = styles;
        this.paddingValues = paddingValues;
        this.onCategoryClick = onCategoryClick;
        this.content = content;
        this.buttonLinker = buttonLinker;
        this.shopBarType = shopBarType;
        this.onNavigate = onNavigate;
        this.onSearchClick = onSearchClick;
        this.onBasketClick = onBasketClick;
        this.onWishlistClick = onWishlistClick;
        this.onAccountClick = onAccountClick;
        this.onLogin = onLogin;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast check just above throws for a null or non-Integer second argument, so nothing
        // renders in that case.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StyledComposables.renderThemedLayout(this.source, this.navigator, this.styles, this.paddingValues, this.onCategoryClick, this.content, this.buttonLinker, this.shopBarType, this.onNavigate, this.onSearchClick, this.onBasketClick, this.onWishlistClick, this.onAccountClick, this.onLogin, composer, flags);
        return Unit.INSTANCE;
    }
}
