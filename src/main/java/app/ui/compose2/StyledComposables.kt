/*
 * Chooses which search bar, page body and smart-search screen to compose from a style value, and
 * wraps the category screen. renderStyledContent and renderThemedLayout each map Euler, Laplace
 * and Hypatia to their own composable and send every other style to a fallback.
 * renderCustomerContent branches on Einstein alone. None of these functions hold state of their
 * own: data arrives in ShopViewState, user actions leave through the passed callbacks, and focus
 * and keyboard come from composition locals. showCategoryScreen instead reads config from a
 * ShopViewModel and hands the rest to CategoryScreen.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.viewModel
import linking.ButtonLinker
import app.links.AppNavigator
import app.links.ShopBarType
import app.plp.ui.SearchBarNavigationBar as HypatiaSearchBar
import app.plp.ui.NavigationBarContent
import app.plp.ui.SearchBar
import app.plp.ui.SearchBarNavigationBar
import app.shop.ShopViewModel
import app.shop.ShopViewState
import app.smartsearch.ui.smartSearchPage
import app.smartsearch.ui.smartSearchResults
import app.smartsearch.ui.Products
import app.smartsearch.ui.SearchedProductUiModel
import app.compose.theme.ConfigTheme
import com.dorravex.model.api.category.Category
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.VennStyles

/**
 * Chooses the search or navigation bar for the style, and a null style falls to the else branch
 * and gets SearchBarNavigationBar. Every branch receives the same state, linker, router, search
 * and select callbacks and focus requester, and in every branch that has a close click it only
 * clears focus. onSearchAction is the search bar's focus/click callback (onSearchBarClick) and
 * onSelectItem takes the edited query (the view model's setSearchQuery).
 */
@Composable
fun renderStyledContent(
    style: VennStyles?,
    state: ShopViewState,
    linker: ButtonLinker,
    router: AppNavigator,
    onSearchAction: (Boolean) -> Unit,
    onSelectItem: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    enableStickyNavigationBar: Boolean
) {
    // One focus manager, read from the composition, serves both the check below and all the click
    // lambdas.
    val focusManager = LocalFocusManager.current
    // Keep the keyboard focus only while the search field is focused in the state
    if (!state.isSearchBarFocused) {
        // This runs on every recomposition in which the flag is false, not only at the moment it
        // turns false.
        focusManager.clearFocus()
    }
    when (style) {
        // NavigationBarContent takes neither the sticky-navigation flag nor a close handler (its
        // field's cancel does nothing). Its search click clears focus first and then calls
        // onSearchAction with false, so a tap reports the bar as unfocused.
        VennStyles.Euler -> NavigationBarContent(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchBarClick = onSearchAction,
            onValueChanged = { onSelectItem(TextFieldValue(it, TextRange(it.length))) },
            focusRequester = focusRequester,
            onSearchClicked = {
                focusManager.clearFocus()
                onSearchAction(false)
            },
        )

        // Laplace passes false for the flag (SearchBar's enabled) whatever the caller sent, and
        // wires the search click the same way as Euler.
        VennStyles.Laplace -> SearchBar(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchBarClick = onSearchAction,
            onValueChanged = { onSelectItem(TextFieldValue(it, TextRange(it.length))) },
            focusRequester = focusRequester,
            enabled = false,
            onSearchClicked = {
                focusManager.clearFocus()
                onSearchAction(false)
            },
            onCancelClicked = { focusManager.clearFocus() }
        )

        // Hypatia also fixes the sticky flag (expanded) to false and takes no search-click
        // handler, so searching reaches the caller only through onSearchAction.
        VennStyles.Hypatia -> HypatiaSearchBar(
            state = state,
            buttonLinker = linker,
            router = router,
            expanded = false,
            onSearchBarClick = onSearchAction,
            onValueChanged = onSelectItem,
            focusRequester = focusRequester,
            onCancelClicked = { focusManager.clearFocus() },
            onSearchClicked = {}
        )

        // The fallback, like Hypatia, is not expanded and has no search-click handler.
        else -> SearchBarNavigationBar(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchBarClick = onSearchAction,
            onValueChanged = onSelectItem,
            focusRequester = focusRequester,
            expanded = false,
            onSearchClicked = {},
            onCancelClicked = { focusManager.clearFocus() }
        )
    }
}

/**
 * Composes the page body for the same style cases, and any other style, Einstein included,
 * composes nothing here. Euler and Laplace fill the whole size inside contentPadding, while
 * Hypatia only applies the padding.
 */
@Composable
fun renderThemedLayout(
    state: ShopViewState,
    router: AppNavigator,
    style: VennStyles,
    contentPadding: PaddingValues,
    onSelectItem: (Category) -> Unit,
    onSearch: (Category, Int) -> Unit,
    linker: ButtonLinker,
    shopBarType: ShopBarType?,
    onClickCartIcon: (String) -> Unit,
    onSelectSearchAction: (logoUrl: String) -> Unit,
    onSelectItemCategories: (element: String) -> Unit,
    onSelectItemPages: (pageUrl: String) -> Unit,
    onSelectItemDeepLinks: (deeplinkUrl: String) -> Unit,
    onSelectItemWebViewPages: (pageUrl: String) -> Unit,
) {
    when (style) {
        // categoryContent (CategoryScreen.kt) declares its parameters in another order than
        // this list, so each argument is passed by name, with the modifier last.
        VennStyles.Euler -> categoryContent(
            viewState = state,
            onItemClicked = onSelectItem,
            onAddToWishlistClicked = onClickCartIcon,
            onAddToBasketClicked = onSelectSearchAction,
            onOpenButtonLinkerClicked = onSelectItemCategories,
            onNumberPickerClicked = onSelectItemPages,
            goToChooseProductBundle = onSelectItemDeepLinks,
            goToQuickAdd = onSelectItemWebViewPages,
            onTabClicked = onSearch,
            shopBarType = shopBarType,
            router = router,
            buttonLinker = linker,
            modifier = Modifier.fillMaxSize().padding(contentPadding)
        )

        VennStyles.Laplace -> {
            // The split layout receives only state, item selection and search, and the cart,
            // category, page, deep-link and web-view callbacks are not forwarded in this style.
            renderSplitLayout(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                state = state,
                onItemClicked = onSelectItem,
                onTabClicked = onSearch
            )
        }

        // The expandable category list (ListComposables.kt) takes only the state and the item
        // selection, and its modifier lacks fillMaxSize; the cart, category, page, deep-link,
        // web-view, search, bar-type, router and linker values are not forwarded in this style.
        VennStyles.Hypatia -> renderList(
            state = state,
            onItemClicked = onSelectItem,
            modifier = Modifier.padding(contentPadding),
        )

        else -> {}
    }
}

/**
 * The default viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
 * recomposition reuses the same view model and its config.
 */
@Composable
fun showCategoryScreen(
    shopViewModel: ShopViewModel = viewModel(),
    screenId: Int?,
    menuTag: String?,
    isStickyNavigationBarEnabled: Boolean,
    bottomNavBarEnabled: Boolean,
    router: AppNavigator,
    buttonLinker: ButtonLinker,
    shopBarType: ShopBarType?,
    onProductClicked: (logoUrl: String, tag: String) -> Unit,
    onOpenButtonLinkerClicked: (logoUrl: String) -> Unit,
    goToSubCategory: (Category, Int) -> Unit
) {

    // CategoryScreen is composed inside the trailing lambda of ConfigTheme, which provides the
    // view model's config (and the resource provider built from it).
    ConfigTheme(
        vennConfig = shopViewModel.vennConfig
    ) {
        // Parameters are renamed on the way through: menuTag prefills the search term and screenId
        // the category, both passed on even when null. The sticky flag feeds isProductVisible and
        // the bottom-bar flag feeds isCategoryVisible.
        CategoryScreen(
            shopViewModel = shopViewModel,
            isProductVisible = isStickyNavigationBarEnabled,
            isCategoryVisible = bottomNavBarEnabled,
            prefillSearchTerm = menuTag,
            prefillSearchCategory = screenId,
            router = router,
            goToSubCategory = goToSubCategory,
            buttonLinker = buttonLinker,
            shopBarType = shopBarType,
            onProductClicked = onProductClicked,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked
        )
    }
}

/**
 * Composes the full smart-search page for Einstein or the results view for every other style,
 * passing the state to both.
 */
@Composable
fun renderCustomerContent(
    state: ShopViewState,
    style: VennStyles,
    router: AppNavigator,
    customer: Customer?,
    showDeliverSection: Boolean,
    onClickSearch: (String) -> Unit,
    onClickSearchResult: (Any) -> Unit,
    onClickClear: (SearchedProductUiModel, Int) -> Unit,
    onClickCancel: (SearchedProductUiModel) -> Unit,
    onExpand: (SearchedProductUiModel) -> Unit,
    onProductClicked: (SearchedProductUiModel, String) -> Unit,
    onTermSelected: (Products) -> Unit,
    onSearchResultComplete: (String) -> Unit,
    onRecentSearchChip: (String) -> Unit,
    onCategoryTermsSelected: (String) -> Unit
) {
    // remember keeps one interaction source across recompositions instead of creating a new one
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    // The controller is nullable, hence the safe call in the tap handler.
    val keyboardController = LocalSoftwareKeyboardController.current
    when (style) {
        VennStyles.Einstein -> {
            // The Einstein page gets a plain modifier and no onClickSearch, so its taps never reach
            // the keyboard-hiding handler built below.
            smartSearchPage(
                modifier = Modifier,
                router = router,
                state = state,
                customer = customer,
                onItemClicked = onClickSearchResult,
                onProductCardClicked = onClickClear,
                onAddToWishlistClicked = onClickCancel,
                onAddToBasketClicked = onExpand,
                onQuantityUpdated = onProductClicked,
                onOpenButtonLinkerClicked = onTermSelected,
                onNumberPickerClicked = onSearchResultComplete,
                goToChooseProductBundle = onRecentSearchChip,
                goToQuickAdd = onCategoryTermsSelected,
            )
        }

        else -> {
            // Tapping the results area hides the keyboard without a ripple
            val modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                keyboardController?.hide()
                // When the deliver section is shown, a tap only hides the keyboard. When
                // showDeliverSection is false, the keyboard is hidden first and then the current
                // state goes to onClickSearchResult.
                if (!showDeliverSection) {
                    onClickSearchResult(state)
                }
            }
            // The tap modifier is set on a box holding the results view (which takes no
            // modifier), so its handler runs for taps anywhere in it that no child click consumes.
            Box(modifier) {
            smartSearchResults(
                router = router,
                state = state,
                customer = customer,
                onSearchBarClick = onClickSearch,
                onProductClicked = onClickClear,
                onAddToWishlistClicked = onClickCancel,
                onAddToBasketClicked = onExpand,
                onQuantityUpdated = onProductClicked,
                onOpenButtonLinkerClicked = onTermSelected,
                onNumberPickerClicked = onSearchResultComplete,
                goToChooseProductBundle = onRecentSearchChip,
                goToQuickAdd = onCategoryTermsSelected,
            )
            }
        }
    }
}
