/*
 * Java call form of the shop's category screen (app.ui.compose2's showCategoryScreen) with the
 * caller's composer; apart from ListingComposeCalls so that the other listing call forms don't wait
 * on that screen's file.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import app.links.AppNavigator;
import app.links.ShopBarType;
import app.shop.ShopViewModel;
import app.shop.ShopViewState;
import app.ui.compose2.StyledComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import linking.ButtonLinker;
import com.dorravex.model.theme.VennStyles;

public final class ListingStyledCalls {
    private ListingStyledCalls() {
    }

    /** The shop's category screen; a null view model takes the screen's own. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showCategoryScreen(ShopViewModel shopViewModel, Integer screenId, String menuTag,
            boolean isStickyNavigationBarEnabled, boolean bottomNavBarEnabled, AppNavigator router,
            ButtonLinker buttonLinker, ShopBarType shopBarType, Function2 onProductClicked,
            Function1 onOpenButtonLinkerClicked, Function2 goToSubCategory, Composer composer, int changed) {
        StyledComposablesKt.showCategoryScreen(shopViewModel, screenId, menuTag, isStickyNavigationBarEnabled,
                bottomNavBarEnabled, router, buttonLinker, shopBarType, onProductClicked, onOpenButtonLinkerClicked,
                goToSubCategory, composer, changed, 0, shopViewModel == null ? 1 : 0);
    }

    /** The shop's search bar of the style (renderStyledContent) with the caller's composer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderStyledContent(VennStyles style, ShopViewState state, ButtonLinker linker,
            AppNavigator router, Function1 onSearchAction, Function1 onSelectItem, FocusRequester focusRequester,
            boolean enableStickyNavigationBar, Composer composer, int changed) {
        StyledComposablesKt.renderStyledContent(style, state, linker, router, onSearchAction, onSelectItem,
                focusRequester, enableStickyNavigationBar, composer, changed);
    }
}
