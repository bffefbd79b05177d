/*
 * The shop screen's content inside its theme: showCategoryScreen's body, kept in
 * ShopNavigationContent kind 0 (state, open/select/link events, focus, load and dispose effects,
 * and the shop scaffold with its search or navigation bar).
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.links.AppNavigator
import app.links.ShopBarType
import app.shop.ShopViewModel
import com.dorravex.model.api.category.Category
import linking.ButtonLinker

/**
 * Runs ShopNavigationContent kind 0 with the values in that constructor's order. A selected
 * sub-category arrives with the state's selection, which is the selected tab index (an Int).
 */
@Composable
fun CategoryScreen(
    shopViewModel: ShopViewModel,
    isProductVisible: Boolean,
    isCategoryVisible: Boolean,
    prefillSearchTerm: String?,
    prefillSearchCategory: Int?,
    router: AppNavigator,
    goToSubCategory: (Category, Int) -> Unit,
    buttonLinker: ButtonLinker,
    shopBarType: ShopBarType?,
    onProductClicked: Function2<*, *, *>,
    onOpenButtonLinkerClicked: Function1<*, *>,
) {
    ShopNavigationContent(
        shopViewModel,
        isProductVisible,
        isCategoryVisible,
        prefillSearchTerm,
        prefillSearchCategory,
        router,
        { category: Category, selection: Any? -> goToSubCategory(category, selection as Int) },
        buttonLinker,
        shopBarType,
        onProductClicked,
        onOpenButtonLinkerClicked,
    ).invoke(currentComposer, 0)
}
