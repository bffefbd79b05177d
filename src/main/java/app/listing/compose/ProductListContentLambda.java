/*
 * Holds the arguments of one of six composable calls and replays that call when invoked with a
 * composer and an Integer. Each constructor fixes variant and spreads its parameters across shared
 * slot fields. invoke switches on variant, casts the slots back to that call's parameter types,
 * and forwards them with the composer and two adjusted change masks. The six targets are a product
 * list scaffold, a smart search page, a variation selector footer, a category row, a wishlist
 * empty state and a wishlist screen. The result is always Unit.INSTANCE.
 */
package app.listing.compose;

import app.product.ui2.Availability;
import app.product.mapping.ProductListCallbacks;
import app.productlist.CategoryViewState;

import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.StoreStockLocation;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.plp.ProductListTheme;
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme;
import com.dorravex.model.theme.wishlist.WishlistTheme;

import app.config.VennConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modules.ExpandingListsKt;
import app.links.AppNavigator;
import resources.ResourceProvider;
import app.shop.ShopViewState;
import app.smartsearch.ui.SmartSearchScreensKt;
import app.helpers2.AppUtils;
import app.theme.wishlist.WishlistComposables;
import app.theme.wishlist.WishlistScreen;
import app.wishlist2.WishlistViewState;

import androidx.compose.ui.Modifier;

/** Restartable composable lambda; {@code variant} selects which composable is re-invoked with the captured arguments. */
public final class ProductListContentLambda implements Function2 {
    /**
     * Set once by the constructor: 0 product list scaffold, 1 smart search page, 2 variation
     * selector footer, 3 category row, 4 wishlist empty state, 5 wishlist screen; invoke's default
     * branch handles 5 and would also take any other value.
     */
    public final int variant;
    /**
     * The Object slots carry different types per variant, so the constructor that sets variant and
     * the matching case in invoke must agree on each slot. For example, fifthArg holds a Function0
     * for variant 0, an Availability for variant 2 and a Function1 for variants 1, 3, 4 and 5.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * callback, secondCallback, content and secondContent have the same declared type in every
     * variant, so invoke forwards them without a cast.
     */
    public final Function1 callback;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object eighthArg;
    public final Function2 content;
    public final Object ninthArg;
    public final Function1 secondCallback;
    public final Function2 secondContent;
    /**
     * Change masks captured from the original call; invoke passes changed with its lowest bit
     * forced on and changed1 untouched, each through n0.b_2.E, so a stored 6 is handed over as 7
     * and a stored 7 stays 7.
     */
    public final int changed;
    public final int changed1;

    /**
     * Variant 0: parameters arrive in exactly the order ProductListComposables.ProductListScaffold
     * takes them, and invoke replays them in that order. The slot names therefore carry no
     * meaning, and here fifthArg through eighthArg plus ninthArg all hold Function0 values.
     */
    public ProductListContentLambda(CategoryViewState categoryViewState, ResourceProvider resourceProvider,
            Function1 callback, ProductListCallbacks productListCallbacks, ProductListTheme productListTheme,
            Function0 fifthArg, Function0 sixthArg, Function0 seventhArg, Function0 eighthArg, Function2 content,
            Function0 ninthArg, Function1 secondCallback, Function2 secondContent, int changed, int changed1) {
        variant = 0;
        firstArg = categoryViewState;
        secondArg = resourceProvider;
        this.callback = callback;
        thirdArg = productListCallbacks;
        fourthArg = productListTheme;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.content = content;
        this.ninthArg = ninthArg;
        this.secondCallback = secondCallback;
        this.secondContent = secondContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 3, replayed through ExpandingListsKt.renderCategoryRow; thirdArg keeps the Map, and
     * fourthArg through ninthArg keep six Function1 values that come after the four shared
     * function fields in the callee's argument order.
     */
    public ProductListContentLambda(ModuleConfig moduleConfig, Customer customer, Map map, Function2 content,
            Function1 callback, Function1 secondCallback, Function2 secondContent, Function1 fourthArg,
            Function1 fifthArg, Function1 sixthArg, Function1 seventhArg, Function1 eighthArg, Function1 ninthArg,
            int changed, int changed1) {
        variant = 3;
        firstArg = moduleConfig;
        secondArg = customer;
        thirdArg = map;
        this.content = content;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.secondContent = secondContent;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.ninthArg = ninthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 4, replayed through WishlistComposables.showEmptyState; the Customer sits in
     * thirdArg, leaving fourthArg through ninthArg for six Function1 values, with secondContent
     * between fifthArg and sixthArg in the call.
     */
    public ProductListContentLambda(WishlistTheme wishlistTheme, WishlistViewState wishlistViewState,
            Function1 callback, Customer customer, Function2 content, Function1 secondCallback, Function1 fourthArg,
            Function1 fifthArg, Function2 secondContent, Function1 sixthArg, Function1 seventhArg,
            Function1 eighthArg, Function1 ninthArg, int changed, int changed1) {
        variant = 4;
        firstArg = wishlistTheme;
        secondArg = wishlistViewState;
        this.callback = callback;
        thirdArg = customer;
        this.content = content;
        this.secondCallback = secondCallback;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondContent = secondContent;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.ninthArg = ninthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 2 fills firstArg through eighthArg with non-function values, from the modifier
     * through the variation state, leaving only ninthArg as a Function1.
     * AppUtils.VariationSelectorFooter receives them in this same order.
     */
    public ProductListContentLambda(Modifier modifier, List list, ProductState productState,
            StoreStockLocation storeStockLocation, Availability availability,
            VariationSelectorTrayTheme variationSelectorTrayTheme, VennConfig vennConfig,
            ProductVariationState productVariationState, Function1 callback, Function1 secondCallback,
            Function2 content, Function2 secondContent, Function1 ninthArg, int changed, int changed1) {
        variant = 2;
        firstArg = modifier;
        secondArg = list;
        thirdArg = productState;
        fourthArg = storeStockLocation;
        fifthArg = availability;
        sixthArg = variationSelectorTrayTheme;
        seventhArg = vennConfig;
        eighthArg = productVariationState;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.content = content;
        this.secondContent = secondContent;
        this.ninthArg = ninthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 5, forwarded to WishlistScreen.showScreen by invoke's default branch; because
     * fourthArg holds the Customer, only fifthArg through ninthArg carry Function1 values, one
     * fewer slot function than variant 4.
     */
    public ProductListContentLambda(Modifier modifier, List list, WishlistTheme wishlistTheme, Customer customer,
            Function2 content, Function1 callback, Function1 secondCallback, Function1 fifthArg,
            Function2 secondContent, Function1 sixthArg, Function1 seventhArg, Function1 eighthArg,
            Function1 ninthArg, int changed, int changed1) {
        variant = 5;
        firstArg = modifier;
        secondArg = list;
        thirdArg = wishlistTheme;
        fourthArg = customer;
        this.content = content;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.fifthArg = fifthArg;
        this.secondContent = secondContent;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.ninthArg = ninthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 1, replayed through SmartSearchScreensKt.smartSearchPage; the slot layout matches
     * variant 5 except that secondArg holds an AppNavigator and thirdArg a ShopViewState instead
     * of a List and a WishlistTheme.
     */
    public ProductListContentLambda(Modifier modifier, AppNavigator appNavigator, ShopViewState shopViewState,
            Customer customer, Function1 callback, Function2 content, Function1 secondCallback, Function1 fifthArg,
            Function2 secondContent, Function1 sixthArg, Function1 seventhArg, Function1 eighthArg,
            Function1 ninthArg, int changed, int changed1) {
        variant = 1;
        firstArg = modifier;
        secondArg = appNavigator;
        thirdArg = shopViewState;
        fourthArg = customer;
        this.callback = callback;
        this.content = content;
        this.secondCallback = secondCallback;
        this.fifthArg = fifthArg;
        this.secondContent = secondContent;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.ninthArg = ninthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Replays the captured call on the supplied composer. changedObject must be an Integer: its
     * value is never read, but the cast throws ClassCastException for any other type and the
     * method call on it throws NullPointerException for null, both before the callee runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    // These casts mirror variant 0's constructor; if a constructor and its case
                    // ever disagree on a slot's type, the ClassCastException appears here when the
                    // lambda is invoked, not when it is built.
                    CategoryViewState categoryViewState = (CategoryViewState) firstArg;
                    ResourceProvider resourceProvider = (ResourceProvider) secondArg;
                    ProductListCallbacks productListCallbacks = (ProductListCallbacks) thirdArg;
                    ProductListTheme productListTheme = (ProductListTheme) fourthArg;
                    Function0 fifth = (Function0) fifthArg;
                    Function0 sixth = (Function0) sixthArg;
                    Function0 seventh = (Function0) seventhArg;
                    Function0 eighth = (Function0) eighthArg;
                    Function0 ninth = (Function0) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // changed | 1 forces the lowest bit on whatever was stored (6 gives 7, 7 stays
                    // 7), while changed1 goes through n0.b_2.E without that bit; every case
                    // repeats this pair of steps.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Argument order matches the constructor's parameter order exactly, with
                    // callback third, content tenth and the composer followed by the two masks.
                    ProductListComposables.ProductListScaffold(categoryViewState, resourceProvider, callback,
                            productListCallbacks, productListTheme, fifth, sixth, seventh, eighth, content, ninth,
                            secondCallback, secondContent, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) firstArg;
                    AppNavigator appNavigator = (AppNavigator) secondArg;
                    ShopViewState shopViewState = (ShopViewState) thirdArg;
                    Customer customer = (Customer) fourthArg;
                    Function1 fifth = (Function1) fifthArg;
                    Function1 sixth = (Function1) sixthArg;
                    Function1 seventh = (Function1) seventhArg;
                    Function1 eighth = (Function1) eighthArg;
                    Function1 ninth = (Function1) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // callback precedes content here, the reverse of variants 3 and 5, so
                    // reordering either the constructor or this call alone would pass functions to
                    // the wrong parameters.
                    SmartSearchScreensKt.smartSearchPage(modifier, appNavigator, shopViewState, customer, callback,
                            content, secondCallback, fifth, secondContent, sixth, seventh, eighth, ninth, composer,
                            changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) firstArg;
                    List list = (List) secondArg;
                    ProductState productState = (ProductState) thirdArg;
                    StoreStockLocation storeStockLocation = (StoreStockLocation) fourthArg;
                    Availability availability = (Availability) fifthArg;
                    VariationSelectorTrayTheme variationSelectorTrayTheme = (VariationSelectorTrayTheme) sixthArg;
                    VennConfig vennConfig = (VennConfig) seventhArg;
                    ProductVariationState productVariationState = (ProductVariationState) eighthArg;
                    Function1 ninth = (Function1) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    AppUtils.VariationSelectorFooter(modifier, list, productState, storeStockLocation, availability,
                            variationSelectorTrayTheme, vennConfig, productVariationState, callback, secondCallback,
                            content, secondContent, ninth, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ModuleConfig moduleConfig = (ModuleConfig) firstArg;
                    Customer customer = (Customer) secondArg;
                    Map map = (Map) thirdArg;
                    Function1 fourth = (Function1) fourthArg;
                    Function1 fifth = (Function1) fifthArg;
                    Function1 sixth = (Function1) sixthArg;
                    Function1 seventh = (Function1) seventhArg;
                    Function1 eighth = (Function1) eighthArg;
                    Function1 ninth = (Function1) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // The four shared function fields follow the Map here, ahead of the six slot
                    // functions, mirroring variant 3's constructor.
                    ExpandingListsKt.renderCategoryRow(moduleConfig, customer, map, content, callback,
                            secondCallback, secondContent, fourth, fifth, sixth, seventh, eighth, ninth, composer,
                            changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    WishlistTheme wishlistTheme = (WishlistTheme) firstArg;
                    WishlistViewState wishlistViewState = (WishlistViewState) secondArg;
                    Customer customer = (Customer) thirdArg;
                    Function1 fourth = (Function1) fourthArg;
                    Function1 fifth = (Function1) fifthArg;
                    Function1 sixth = (Function1) sixthArg;
                    Function1 seventh = (Function1) seventhArg;
                    Function1 eighth = (Function1) eighthArg;
                    Function1 ninth = (Function1) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Customer comes fourth, after callback, and secondContent sits between the
                    // fifth and sixth slot functions, as in variant 4's constructor.
                    WishlistComposables.showEmptyState(wishlistTheme, wishlistViewState, callback, customer, content,
                            secondCallback, fourth, fifth, secondContent, sixth, seventh, eighth, ninth, composer,
                            changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            // Reached for variant 5, and for any value outside 0 to 4, though every constructor
            // here sets one of 0 to 5.
            default:
                {
                    Modifier modifier = (Modifier) firstArg;
                    List list = (List) secondArg;
                    WishlistTheme wishlistTheme = (WishlistTheme) thirdArg;
                    Customer customer = (Customer) fourthArg;
                    Function1 fifth = (Function1) fifthArg;
                    Function1 sixth = (Function1) sixthArg;
                    Function1 seventh = (Function1) seventhArg;
                    Function1 eighth = (Function1) eighthArg;
                    Function1 ninth = (Function1) ninthArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // content precedes callback in this call, unlike variant 1, matching the
                    // parameter order of variant 5's constructor.
                    WishlistScreen.showScreen(modifier, list, wishlistTheme, customer, content, callback,
                            secondCallback, fifth, secondContent, sixth, seventh, eighth, ninth, composer,
                            changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
        }
    }
}
