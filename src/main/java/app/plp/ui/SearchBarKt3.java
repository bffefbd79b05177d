/*
 * Java access to the navigation bar's focusable search field (SearchBarWithFocus of SearchBarKt3.kt,
 * drawn through app.ui.compose's composer form of it, which supplies the row) under the name the
 * decompiled app.compose.screens.NavigationBarLambda calls; arguments in the same order.
 */
package app.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import app.links.AppNavigator;
import app.ui.compose.ScreenContentCallsKt;

import com.dorravex.model.theme.base.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarKt3 {
    private SearchBarKt3() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SearchBarWithFocus(AppNavigator router, TextFieldValue value, Function1 onSearchBarClick,
            Function1 onValueChanged, String placeholder, FocusRequester focusRequester, boolean focusRequested,
            Padding internalPadding, Function0 onSearchClicked, Composer composer, int changed, int defaults) {
        ScreenContentCallsKt.SearchBarWithFocus(router, value, onSearchBarClick, onValueChanged, placeholder,
                focusRequester, focusRequested, internalPadding, onSearchClicked, composer, changed, defaults);
    }

    /** SearchBarSimple with the search holder's text (app.product.ui.ProductSceneContent, case 1). */
    public static void SearchBarSimple(AppNavigator router, focus.FocusManagerHolder holder, Function1 onSearchBarClick,
            Function1 onValueChanged, String placeholder, Composer composer, int changed) {
        SearchBarSimpleCallsKt.searchBarSimpleCall(router, holder, onSearchBarClick, onValueChanged, placeholder, composer,
                changed);
    }
}
