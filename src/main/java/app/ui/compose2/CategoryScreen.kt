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
import app.category.ui.renderList
import app.common.ThemeLambda
import app.compose2.ShopLinksContent
import linking.ButtonLinker
import app.links.AppNavigator
import app.links.ShopBarType
import app.shop.ShopViewState
import app.tabs.CategoryTabBar
import app.theme.ThemeDefaults
import app.ui.lambdas.ScreenLambdas
import app.ui.modifiers.conditional
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.snackbar.LocalShopTheme
import app.ui.locals.LocalConfig as LocalVennConfig

/**
 * Tab and item clicks reach the tab bar, list or split layout, while the router and the wishlist,
 * basket, button-linker, number-picker, bundle and quick-add callbacks reach only the product
 * grid.
 */
@Composable
fun categoryContent(
    modifier: Modifier,
    viewState: ShopViewState,
    onTabClicked: Function2<*, *, *>,
    onItemClicked: Function1<*, *>,
    buttonLinker: ButtonLinker,
    shopBarType: ShopBarType?,
    router: AppNavigator,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onOpenButtonLinkerClicked: Function1<*, *>,
    onNumberPickerClicked: Function1<*, *>,
    goToChooseProductBundle: Function1<*, *>,
    goToQuickAdd: Function1<*, *>,
) {
    // The search bar variant always uses the main shop theme; otherwise the child theme is preferred.
    val shopTheme = if (shopBarType != ShopBarType.SearchBar) {
        LocalVennConfig.current.childShopTheme ?: LocalShopTheme.current
    } else {
        LocalShopTheme.current
    }

    Column(modifier = modifier) {
        val tabBarTheme = shopTheme.tabBar ?: ThemeDefaults.defaultTabBarTheme
        // All three must hold: tabbedMenu on, at least one tab, and tabs not hidden; an empty tab
        // list skips the bar even with the flag set.
        if (LocalConfigProvider.current.config.tabbedMenu && viewState.tabs.isNotEmpty() && !viewState.tabsHidden) {
            CategoryTabBar(null, 0, tabBarTheme, viewState.tabs, viewState.selectedTab, onTabClicked)
        }

        val children = viewState.category?.children
        // True only for a non-null, non-empty child list with splitDiscover off; a category with 3
        // children under splitDiscover gives false.
        val showsChildList = if (children != null && children.isNotEmpty()) {
            !LocalConfigProvider.current.config.splitDiscover
        } else {
            false
        }

        // Each conditional lambda is applied only when its flag is true: the first when the child
        // list shows, the second when splitDiscover is off.
        Column(
            modifier = Modifier.fillMaxSize()
                .conditional(showsChildList, null, ScreenLambdas(2))
                .conditional(!LocalConfigProvider.current.config.splitDiscover, null, ThemeLambda(shopTheme, 5)),
        ) {
            if (LocalConfigProvider.current.config.splitDiscover) {
                SplitDiscoverContent(
                    state = viewState,
                    onItemClicked = onItemClicked,
                    onTabClicked = onTabClicked,
                )
            } else {
                val category = viewState.category
                // With a null category this branch draws nothing, leaving only the spacer and
                // links below.
                if (category != null) {
                    if (category.children.isNotEmpty()) {
                        renderList(
                            theme = shopTheme.list,
                            showAll = shopTheme.showAll,
                            items = category.children,
                            onItemClicked = onItemClicked,
                            category = null,
                        )
                    } else {
                        // A category without children shows its products instead.
                        CategoryProductGrid(
                            Modifier.fillMaxSize(),
                            category.id,
                            null,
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
                    LocalConfigProvider.current.config.shopLinks,
                    LocalShopTheme.current.shopLinks,
                    buttonLinker,
                    viewState.selectedTab,
                )
            }
        }
    }
}
