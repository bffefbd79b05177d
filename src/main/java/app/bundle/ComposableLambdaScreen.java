/*
 * A Function2 that stores up to five objects plus a kind. On invoke it casts them to the
 * parameters of one screen-level composable and calls it. Kinds 0 to 10 cover bundle content, the
 * category header with product cells, the product list screen, the empty state, a product cell,
 * store locations, the restock tray, an options selector, the basket info bar, the store password
 * screen and notifications. Any other kind renders favourite brands. Each call passes a fixed
 * n0.b_2.E value: 7 for the basket bar, 1 everywhere else. Only kind 1 inspects the incoming
 * change Integer and may skip its whole body.
 */
package app.bundle;

import coil.ImageLoader;

import androidx.compose.runtime.Composer;
import composer.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.product.ui.ActionReference;

import app.basket.formatter.CurrencyUtils;

import app.basket.ui.BasketInfoBarKt;

import brands.FavouriteBrandsKt;

import app.product.mapping.ProductListCallbacks;

import app.productlist.ButtonClickCallback;
import app.productlist.EditorialPLPContent;
import app.productlist.CategoryViewState;
import app.productlist.EditorialViewModel;
import app.productlist.SearchPLPContent;

import app.core3.ProductCellUtils;

import com.dorravex.model.config.BundleTheme;
import com.dorravex.model.config.RestockTrayTheme;
import com.dorravex.model.config.StorePasswordTheme;
import com.dorravex.model.shared.OptionsSelectorItem;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.basket.BasketInfoBarTheme;
import com.dorravex.model.theme.brands.FavouriteBrandsTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.storelocation.StoreLocationsTheme;
import com.dorravex.model.vlayout.VOptionsSelector;

import app.compose.util.ComposeSupport;

import linking.ButtonLinker;

import app.basket.formatter.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.links.AppNavigator;

import app.listing.compose.ProductListScreens;

import app.lock.LockViewState;

import app.ui.modules.ExpandingListsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.navigation2.OnBoardNavigator;

import notifications.NotificationsViewModel;

import plp.ProductCellContent;

import app.productpage.PdpState;

import resources.ResourceProvider;

import restock.RestockFragment;

import app.storelocation.ui.StoreLocationComposables;
import app.storelocation.ui.StoreLocationState;
import app.storelocation.ui.StoreLocatorViewModel;

import storepassword.StorePasswordScreenKt;

/**
 * Composable lambda that forwards its captured arguments to one of several screens,
 * selected by {@code kind}.
 */
public final class ComposableLambdaScreen implements Function2 {
    /**
     * Fixed by each constructor. The dedicated constructors set 1, 9 or 10, and the positional one
     * takes it from the caller.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * There is no arg3 slot; arg4 holds the fourth stored object.
     */
    public final Object arg4;
    /**
     * Despite its name, this slot holds an object such as a callback or a list, never a boolean
     * primitive. The fifth value each branch passes comes from here.
     */
    public final Object flag;

    /**
     * Fixes kind 9 with onUnlock in flag and onSearchClick in arg4. invoke passes flag before
     * arg4, keeping the parameter order.
     */
    public ComposableLambdaScreen(LockViewState windowSizeClass, ImageLoader cartState,
                                  StorePasswordTheme storePasswordTheme, Function0 onUnlock,
                                  Function0 onSearchClick, int changed) {
        this.kind = 9;
        this.arg0 = windowSizeClass;
        this.arg1 = cartState;
        this.arg2 = storePasswordTheme;
        this.flag = onUnlock;
        this.arg4 = onSearchClick;
    }

    /**
     * Positional form: fourth lands in arg4 and last in flag. Callers must supply values in the
     * order the target branch casts them, or invoke throws ClassCastException.
     */
    public ComposableLambdaScreen(Object first, Object second, Object third, Object fourth,
                                  Object last, int changed, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg4 = fourth;
        this.flag = last;
    }

    /**
     * Fixes kind 10. firstAction is stored in flag and the other two in arg2 and arg4, and case 10
     * passes flag, arg2, arg4, preserving first, second, third.
     */
    public ComposableLambdaScreen(NotificationsViewModel notificationsViewModel, OnBoardNavigator notificationNavigator,
                                  Function0 firstAction, Function0 secondAction,
                                  Function0 thirdAction, int changed) {
        this.kind = 10;
        this.arg0 = notificationsViewModel;
        this.arg1 = notificationNavigator;
        this.flag = firstAction;
        this.arg2 = secondAction;
        this.arg4 = thirdAction;
    }

    /**
     * Fixes kind 1. state is kept as the a0_2 object itself, and invoke calls getValue on it at
     * each use rather than reading it once here.
     */
    public ComposableLambdaScreen(ButtonLinker buttonLinker, EditorialViewModel editorialViewModel,
                                  Function1 onContentClick, MutableState state, Function0 onClick) {
        this.kind = 1;
        this.arg0 = buttonLinker;
        this.arg1 = editorialViewModel;
        this.arg2 = onContentClick;
        this.arg4 = state;
        this.flag = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            default:
                // Reached by every kind not listed, including values above 10. The modifier from
                // arg0 is passed last, after the composer, and the brands list comes from the flag
                // slot.
                Modifier modifier = (Modifier) this.arg0;
                FavouriteBrandsTheme favouriteBrandsTheme = (FavouriteBrandsTheme) this.arg1;
                Function1 firstCallback = (Function1) this.arg2;
                Function1 secondCallback = (Function1) this.arg4;
                List brands = (List) this.flag;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                FavouriteBrandsKt.FavouriteBrands(RecomposeScopeImplKt.updateChangedFlags(1), favouriteBrandsTheme, brands, firstCallback, secondCallback, composer, modifier);
                return Unit.INSTANCE;
            case 10:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The three Function0 values are passed in flag, arg2, arg4 order, which is the
                // order the kind 10 constructor stored them.
                ComposeSupport.NotificationsScreen((NotificationsViewModel) this.arg0,
                        (OnBoardNavigator) this.arg1, (Function0) this.flag,
                        (Function0) this.arg2, (Function0) this.arg4, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 0:
                ((Integer) rawChanged).intValue();
                ((ProductBundleFragment) this.arg0).renderContent(
                        (BundleTheme) this.arg1, (ViewState) this.arg2, (PdpState) this.arg4,
                        (Function0) this.flag, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ButtonLinker buttonLinker = (ButtonLinker) this.arg0;
                EditorialViewModel editorialViewModel = (EditorialViewModel) this.arg1;
                Function1 onContentClick = (Function1) this.arg2;
                State state = (MutableState) this.arg4;
                Function0 onSearch = (Function0) this.flag;
                Composer composer3 = (Composer) rawComposer;
                // The raw Integer drives two inputs to composerImpl.P: whether the low two bits
                // differ from 2, and bit 0 alone. For example, 2 gives false and 0, and 3 gives
                // true and 1. When P returns false, only S runs and none of the sections below.
                int changedFlags = (Integer) rawChanged;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = new ComposerImpl(composer3);
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // A null header takes key 526794835 and renders nothing. A present header
                    // takes key 526794836 and renders Header with onSearch. Both paths close with
                    // the same p(false).
                    EditorialPLPContent header = ((CategoryViewState) state.getValue()).getEditorialContent();
                    if (header == null) {
                        composerImpl.Y(526794835);
                    } else {
                        composerImpl.Y(526794836);
                        ProductListScreens.Header(header, onSearch, composerImpl, 0);
                    }
                    composerImpl.p(false);

                    SearchPLPContent s = ((CategoryViewState) state.getValue()).getSearchContent();
                    Object empty = Composer.Companion.getEmpty();
                    // Search content follows the same pattern with its own pair of keys. Inside
                    // it, a ButtonClickCallback around onSearch is built only when g reports
                    // onSearch or M returns the same object as n0.k_2.a. Otherwise the object from
                    // M is reused.
                    if (s == null) {
                        composerImpl.Y(527059079);
                    } else {
                        composerImpl.Y(527059080);
                        boolean ch = composerImpl.g(onSearch);
                        Object remembered = composerImpl.M();
                        if (ch || remembered == empty) {
                            remembered = new ButtonClickCallback(0, onSearch);
                            composerImpl.j0(remembered);
                        }
                        ProductListScreens.SearchContent(s, (Function0) remembered, composerImpl, 0);
                    }
                    composerImpl.p(false);

                    CategoryViewState data = (CategoryViewState) state.getValue();
                    // The routeLink ActionReference bound to buttonLinker follows the same check,
                    // keyed on i(buttonLinker). A new reference is built and passed to j0 only
                    // when that check or the n0.k_2.a comparison calls for it.
                    boolean ch2 = composerImpl.i(buttonLinker);
                    Object rememberedLink = composerImpl.M();
                    if (ch2 || rememberedLink == empty) {
                        ActionReference referenceVar = new ActionReference(1, buttonLinker,
                                ButtonLinker.class, "routeLink", "routeLink(Lcom/dorravex/model/theme/base/LinkConfig;Lcom/dorravex/domain/ButtonLinkAdditionalData;)V", 0, 4);
                        composerImpl.j0(referenceVar);
                        rememberedLink = referenceVar;
                    }
                    // Content receives the current view state, the link callback and the
                    // media3Cache taken from editorialViewModel.
                    ProductListScreens.Content(data, (Function1) rememberedLink,
                            ProductListScreens.media3Cache(editorialViewModel), composerImpl, 0);

                    // Product cells render after the header, search and content sections on every
                    // composing pass, reading state once more.
                    ProductCellContent.ProductCells((CategoryViewState) state.getValue(),
                            onContentClick, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) rawChanged).intValue();
                // Both trailing slots of this kind are cast to Function2, so the caller must store
                // two-argument functions in arg4 and flag.
                ProductListScreens.Screen((CategoryViewState) this.arg0,
                        (ProductListCallbacks) this.arg1,
                        (ResourceProvider) this.arg2,
                        (Function2) this.arg4,
                        (Function2) this.flag, (Composer) rawComposer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) rawChanged).intValue();
                // The message comes from arg2 as a String, and arg4 is cast to L0.a_2 before the
                // flag slot's Function0.
                ProductListScreens.EmptyState((Modifier) this.arg0, (LabelTheme) this.arg1,
                        (String) this.arg2, (androidx.compose.ui.graphics.painter.Painter) this.arg4, (Function0) this.flag, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) rawChanged).intValue();
                // The product cell takes a Function2 from arg4 and a Function1 from flag. Swapping
                // them would fail the casts.
                ProductCellUtils.ProductCell((Modifier) this.arg0, (ProductState) this.arg1, (ProductCellTheme) this.arg2, (Function2) this.arg4, (Function1) this.flag, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // All five slots are used: theme, holder, view model, navigator, and the
                // ResourceProvider stored in flag.
                StoreLocationComposables.StoreLocations((StoreLocationsTheme) this.arg0,
                        (StoreLocationState.Success) this.arg1,
                        (StoreLocatorViewModel) this.arg2, (AppNavigator) this.arg4,
                        (ResourceProvider) this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ((RestockFragment) this.arg0).RestockTray((RestockTrayTheme) this.arg1,
                        (ProductState) this.arg2, (ArrayList) this.arg4, (Function1) this.flag,
                        composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) rawChanged).intValue();
                // arg2 supplies the String argument between the selected item and the two
                // callbacks.
                ExpandingListsKt.OptionsSelector((VOptionsSelector) this.arg0, (OptionsSelectorItem) this.arg1,
                        (String) this.arg2, (Function1) this.arg4, (Function0) this.flag, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // This is the only branch that appends n0.b_2.E(7) instead of n0.b_2.E(1). The
                // modifier comes first and the flag slot supplies the Function0.
                BasketInfoBarKt.BasketInfoBar((Modifier) this.arg0, (CurrencyUtils) this.arg1,
                        (app.basket.ViewState) this.arg2, (BasketInfoBarTheme) this.arg4,
                        (Function0) this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Kind 9 reads the values the dedicated kind 9 constructor stored, passing
                // onUnlock from flag before onSearchClick from arg4.
                StorePasswordScreenKt.StorePasswordScreen((LockViewState) this.arg0, (ImageLoader) this.arg1,
                        (StorePasswordTheme) this.arg2, (Function0) this.flag, (Function0) this.arg4,
                        composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
