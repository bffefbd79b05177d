/*
 * Composes the category screen as a themed column: an optional tab bar, then the split-discover
 * layout, the current category's child list, or a product grid for a category without children,
 * and finally shop links in the search-bar variant. Theme and flags are read from composition
 * locals, so the same view state renders differently with the tabbedMenu and splitDiscover config
 * flags and the shop bar type. The function holds no state and only forwards the given callbacks
 * to the child composables.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui.CategoryProductGrid
import app.category.ui.CategoryGrid
import app.common.ThemeLambda
import app.compose2.ShopLinks as ShopLinksContent
import linking.ButtonLinker
import app.links.AppNavigator
import app.links.ShopBarType
import app.shop.ShopViewState
import app.support.AppHelpers.Companion.drawTabBar as CategoryTabBar
import app.theme.ThemeDefaults
import app.ui.lambdas.ScreenLambdas
import app.ui.modifiers.conditional
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.snackbar.ThemeLocal as LocalShopTheme
import app.theme.ThemeLocals.LocalThemeConfig as LocalVennConfig
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.model.api.category.Category

/**
 * Tab and item clicks reach the tab bar, list or split layout, while the router and the wishlist,
 * basket, button-linker, number-picker, bundle and quick-add callbacks reach only the product
 * grid.
 */
@Composable
fun categoryContent(
    modifier: Modifier,
    viewState: ShopViewState,
    onTabClicked: (Category, Int) -> Unit,
    onItemClicked: (Category) -> Unit,
    buttonLinker: ButtonLinker,
    shopBarType: ShopBarType?,
    router: AppNavigator,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
) {
    // The search bar variant always uses the main shop theme; otherwise the child theme is preferred.
    val shopTheme = if (shopBarType != ShopBarType.SearchBar) {
        LocalVennConfig.current.childShopTheme ?: LocalShopTheme.current
    } else {
        LocalShopTheme.current
    }

    Column(modifier = modifier) {
        val tabBarTheme = LocalVennConfig.current.tabBar ?: ThemeDefaults.tabBarTheme
        // All three must hold: tabbedMenu on, at least one tab, and tabs not hidden; an empty tab
        // list skips the bar even with the flag set.
        if (LocalConfigProvider.current.appConfig.tabbedMenu && viewState.categories.isNotEmpty() && !viewState.nested) {
            CategoryTabBar(Modifier, 0, tabBarTheme, viewState.categories, viewState.selectedTabIndex, onTabClicked)
        }

        val children = viewState.selectedCategory?.children
        // True only for a non-null, non-empty child list with splitDiscover off; a category with 3
        // children under splitDiscover gives false.
        val showsChildList = if (children != null && children.isNotEmpty()) {
            !LocalConfigProvider.current.appConfig.splitDiscover
        } else {
            false
        }

        // Each conditional lambda is applied only when its flag is true: the first when the child
        // list shows, the second when splitDiscover is off.
        Column(
            modifier = Modifier.fillMaxSize()
                .conditional(showsChildList, null, ScreenLambdas(2))
                .conditional(!LocalConfigProvider.current.appConfig.splitDiscover, null, ThemeLambda(shopTheme, 5)),
        ) {
            if (LocalConfigProvider.current.appConfig.splitDiscover) {
                renderSplitLayout(
                    state = viewState,
                    onItemClicked = onItemClicked,
                    onTabClicked = onTabClicked,
                )
            } else {
                val category = viewState.selectedCategory
                // With a null category this branch draws nothing, leaving only the spacer and
                // links below.
                if (category != null) {
                    if (category.children.isNotEmpty()) {
                        CategoryGrid(
                            listTheme = shopTheme.list,
                            labelTheme = shopTheme.showAll,
                            categories = category.children,
                            onItemClicked = onItemClicked,
                            category = null,
                        )
                    } else {
                        // A category without children shows its products instead.
                        CategoryProductGrid(
                            Modifier.fillMaxSize(),
                            category.id,
                            viewModel(key = category.id),
                            router,
                            onAddToWishlistClicked,
                            onAddToBasketClicked,
                            onOpenButtonLinkerClicked,
                            onNumberPickerClicked,
                            goToChooseProductBundle,
                            goToQuickAdd,
                        )
                    }
                }
            }
            // The spacer and links follow every branch, so they appear in split-discover, list and
            // grid modes alike.
            Spacer(Modifier.height(8.dp))
            if (shopBarType == ShopBarType.SearchBar) {
                ShopLinksContent(
                    LocalConfigProvider.current.appConfig.shopLinks,
                    LocalShopTheme.current.shopLinks,
                    buttonLinker,
                    viewState.selectedTabIndex,
                )
            }
        }
    }
}
