/*
 * Java access to the style-chosen shop composables of StyledComposables.kt (StyledComposablesKt)
 * under the name the decompiled restart lambdas of app.ui.compose2 call (ScreenLambda,
 * AuthScreenContent, TextFieldContent), arguments in the same order. Those with more than ten
 * parameters take a second changed word, which the callers do not keep: 0 (no parameter known
 * unchanged) is passed.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import app.links.AppNavigator;
import app.links.ShopBarType;
import app.shop.ShopViewState;

import com.dorravex.model.config.Customer;
import com.dorravex.model.theme.VennStyles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linking.ButtonLinker;

/**
 * The Function1 and Function2 parameters have no type arguments and go straight to the Kotlin
 * functions, so the raw-type and unchecked warnings are silenced for the whole class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StyledComposables {
    // The class only holds static forwarders, so it is never instantiated.
    private StyledComposables() {
    }

    // With ten parameters up to and including the composer, one changed word covers them all. The
    // caller's changed value therefore reaches the Kotlin function as it is, with no extra word.
    public static void renderStyledContent(VennStyles style, ShopViewState state, ButtonLinker linker,
            AppNavigator router, Function1 onFocusChanged, Function1 onValueChanged, FocusRequester focusRequester,
            boolean focusRequested, Composer composer, int changed) {
        // The arguments go on in the same order they arrive. A caller that lines up with this Java
        // signature therefore lines up with the Kotlin one.
        StyledComposablesKt.renderStyledContent(style, state, linker, router, onFocusChanged, onValueChanged,
                focusRequester, focusRequested, composer, changed);
    }

    // DiscoverContent calls this when smart search is off. It passes the scaffold's padding as
    // contentPadding, category taps as onSelectItem, and tab changes as onSearch, which sets the
    // selected category and tab index together.
    public static void renderThemedLayout(ShopViewState state, AppNavigator router, VennStyles style,
            PaddingValues contentPadding, Function1 onSelectItem, Function2 onSearch, ButtonLinker linker,
            ShopBarType shopBarType, Function1 onClickCartIcon, Function1 onSelectSearchAction,
            Function1 onSelectItemCategories, Function1 onSelectItemPages, Function1 onSelectItemDeepLinks,
            Function1 onSelectItemWebViewPages, Composer composer, int changed) {
        // The trailing 0 is the second changed word. In Compose's packing, that word carries the
        // state of the parameters beyond the first ten. With 0, none of them is marked unchanged
        // by the caller, so the callee compares those parameters itself on each recomposition.
        StyledComposablesKt.renderThemedLayout(state, router, style, contentPadding, onSelectItem, onSearch, linker,
                shopBarType, onClickCartIcon, onSelectSearchAction, onSelectItemCategories, onSelectItemPages,
                onSelectItemDeepLinks, onSelectItemWebViewPages, composer, changed, 0);
    }

    // DiscoverContent calls this while isSmartSearch is set, always with customer null and
    // showDeliverSection taken from its showSearch flag.
    public static void renderCustomerContent(ShopViewState state, VennStyles style, AppNavigator router,
            Customer customer, boolean showDeliverSection, Function1 onClickSearch, Function1 onClickSearchResult,
            Function2 onClickClear, Function1 onClickCancel, Function1 onExpand, Function2 onProductClicked,
            Function1 onTermSelected, Function1 onSearchResultComplete, Function1 onRecentSearchChip,
            Function1 onCategoryTermsSelected, Composer composer, int changed) {
        // Just as in renderThemedLayout, the second changed word is 0, so every parameter past the
        // tenth is compared on recomposition rather than skipped.
        StyledComposablesKt.renderCustomerContent(state, style, router, customer, showDeliverSection, onClickSearch,
                onClickSearchResult, onClickClear, onClickCancel, onExpand, onProductClicked, onTermSelected,
                onSearchResultComplete, onRecentSearchChip, onCategoryTermsSelected, composer, changed, 0);
    }
}
