/*
 * Java call form (R8 argument order) of the category screen's content, categoryContent in
 * CategoryScreen.kt, for its restart lambda app.ui.compose2.ContentLambda kind 0: the two change
 * words first, the callbacks in categoryContent's declared order, the composer before the linker
 * and the modifier.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.links.AppNavigator;
import app.links.ShopBarType;
import app.shop.ShopViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linking.ButtonLinker;

public final class CategoryScreen {
    private CategoryScreen() {
    }

    /**
     * onItemClicked, then the six string callbacks (wishlist, basket, button linker, number picker,
     * bundle, quick add) and the tab click, as ContentLambda stores them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void categoryContent(int changed, int changed1, ShopViewState state, Function1 onItemClicked,
            Function1 onAddToWishlistClicked, Function1 onAddToBasketClicked, Function1 onOpenButtonLinkerClicked,
            Function1 onNumberPickerClicked, Function1 goToChooseProductBundle, Function1 goToQuickAdd,
            Function2 onTabClicked, ShopBarType shopBarType, AppNavigator router, Composer composer,
            ButtonLinker buttonLinker, Modifier modifier) {
        CategoryScreenKt.categoryContent(modifier, state, onTabClicked, onItemClicked, buttonLinker, shopBarType, router,
                onAddToWishlistClicked, onAddToBasketClicked, onOpenButtonLinkerClicked, onNumberPickerClicked,
                goToChooseProductBundle, goToQuickAdd, composer, changed, changed1);
    }
}
