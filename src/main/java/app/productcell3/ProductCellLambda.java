/*
 * A single Function2 class that stands in for four composable lambdas. Each constructor records a
 * kind from 0 to 3 and stores its arguments in shared, untyped slots. invoke switches on kind,
 * casts the slots back and calls the matching composable: kind 0 calls
 * ProductCellContent.renderProductCell, kind 1 calls SearchBarKt2.SearchBar, kind 2 calls
 * ProductCellKt.ProductCell and kind 3 calls WalletPassUtil.showVariationSelector. The first
 * invoke argument is the Composer, the second is ignored, and every branch returns Unit. Because
 * the type of a slot depends on kind, each constructor and its switch branch must agree.
 */
package app.productcell3;

import androidx.compose.ui.focus.FocusRequester;

import app.shop.ShopViewState;

import app.plp.ui.SearchBarKt2;

import app.flow.ProductCellKt;

import com.dorravex.model.config.AndroidAttributesConfig;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;
import com.dorravex.model.vlayout.VSingleVariationSelector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.links.AppNavigator;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import productcell.ProductCellContent;

import wallet.WalletPassUtil;

import linking.ButtonLinker;

import androidx.compose.ui.Modifier;

public final class ProductCellLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * These are untyped slots whose meaning depends on kind: for kind 0, first holds a
     * ProductState, but for kind 1 it holds a ShopViewState.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final boolean flag;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Object fifth;

    /**
     * Change flags captured at construction; invoke ORs in bit 1 before computing the flags it
     * passes on.
     */
    public final int changed;

    /**
     * Kind 0 fills every slot, with the screen origin in fourth and the third callback in fifth,
     * which matches the casts in case 0.
     */
    public ProductCellLambda(ProductState productState, ProductCellTheme productCellTheme, ProductCellOptions productCellOptions, boolean z, ScreenOrigin screenOrigin, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 0;
        this.first = productState;
        this.second = productCellTheme;
        this.third = productCellOptions;
        this.flag = z;
        this.fourth = screenOrigin;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.fifth = function13;
        this.changed = i;
    }

    /**
     * Kind 2 puts the modifier into fourth and the list into fifth, so case 2 reads fourth first
     * even though it is the callee's first argument.
     */
    public ProductCellLambda(Modifier modifier, ProductState productState, ProductCellOptions productCellOptions, ProductCellTheme productCellTheme, boolean z, List list, Function1 function1, Function1 function12, int i) {
        this.kind = 2;
        this.fourth = modifier;
        this.first = productState;
        this.third = productCellOptions;
        this.second = productCellTheme;
        this.flag = z;
        this.fifth = list;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    /**
     * Kind 1 holds the search-bar inputs, with the content state in fourth and the Function0 in
     * fifth.
     */
    public ProductCellLambda(ShopViewState shopViewState, ButtonLinker buttonLinker, AppNavigator navigationControllerWithASDK, boolean z, Function1 function1, Function1 function12, FocusRequester contentState, Function0 function0, int i) {
        this.kind = 1;
        this.first = shopViewState;
        this.second = buttonLinker;
        this.third = navigationControllerWithASDK;
        this.flag = z;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.fourth = contentState;
        this.fifth = function0;
        this.changed = i;
    }

    /**
     * Kind 3 puts the attributes config in second and the product state in first, so case 3 swaps
     * them back into the callee's order.
     */
    public ProductCellLambda(AndroidAttributesConfig androidAttributesConfig, ProductState productState, VSingleVariationSelector vSingleVariationSelector, List list, boolean z, ProductVariationState productVariationState, Function1 function1, Function1 function12, int i) {
        this.kind = 3;
        this.second = androidAttributesConfig;
        this.first = productState;
        this.third = vSingleVariationSelector;
        this.fourth = list;
        this.flag = z;
        this.fifth = productVariationState;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots to the types its constructor stored; pairing a kind with
        // another constructor's layout would fail with a ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // For example, a captured changed of 4 becomes 5 before computeChanged runs, and
                // every branch applies the same OR with 1.
                int iComputeChanged = ComposeUtils.computeChanged(this.changed | 1);
                ProductCellContent.renderProductCell((ProductState) this.first, (ProductCellTheme) this.second, (ProductCellOptions) this.third, this.flag, (ScreenOrigin) this.fourth, this.firstCallback, this.secondCallback, (Function1) this.fifth, composer, iComputeChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int iComputeChanged2 = ComposeUtils.computeChanged(this.changed | 1);
                SearchBarKt2.SearchBar((ShopViewState) this.first, (ButtonLinker) this.second, (AppNavigator) this.third, this.flag, this.firstCallback, this.secondCallback, (FocusRequester) this.fourth, (Function0) this.fifth, composer, iComputeChanged2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int iComputeChanged3 = ComposeUtils.computeChanged(this.changed | 1);
                ProductCellKt.ProductCell((Modifier) this.fourth, (ProductState) this.first, (ProductCellOptions) this.third, (ProductCellTheme) this.second, this.flag, (List) this.fifth, this.firstCallback, this.secondCallback, composer, iComputeChanged3);
                return Unit.INSTANCE;
            }
            // Only objects built by the kind 3 constructor reach this branch, because the other
            // constructors set kind to 0, 1 or 2.
            default: {
                Composer composer = (Composer) obj;
                int iComputeChanged4 = ComposeUtils.computeChanged(this.changed | 1);
                WalletPassUtil.showVariationSelector((AndroidAttributesConfig) this.second, (ProductState) this.first, (VSingleVariationSelector) this.third, (List) this.fourth, this.flag, (ProductVariationState) this.fifth, this.firstCallback, this.secondCallback, composer, iComputeChanged4);
                return Unit.INSTANCE;
            }
        }
    }
}
