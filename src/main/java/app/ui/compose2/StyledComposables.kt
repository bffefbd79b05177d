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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel
import linking.ButtonLinker
import app.links.AppNavigator
import app.links.ShopBarType
import app.plp.ui.HypatiaSearchBar
import app.plp.ui.NavigationBarContent
import app.plp.ui.SearchBar
import app.plp.ui.SearchBarNavigationBar
import app.shop.ShopViewModel
import app.shop.ShopViewState
import app.smartsearch.ui.smartSearchPage
import app.smartsearch.ui.smartSearchResults
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.VennStyles
import io.channel.com.bumptech.glide.c_2

/**
 * Chooses the search or navigation bar for the style, and a null style falls to the else branch
 * and gets SearchBarNavigationBar. Every branch receives the same state, linker, router, search
 * and select callbacks and focus requester, and in every branch a close click only clears focus.
 */
@Composable
fun renderStyledContent(
    style: VennStyles?,
    state: ShopViewState,
    linker: ButtonLinker?,
    router: AppNavigator?,
    onSearchAction: (String) -> Unit,
    onSelectItem: (ElementResult.Element) -> Unit,
    focusRequester: FocusRequester,
    enableStickyNavigationBar: Boolean
) {
    // One focus manager, read from the composition, serves both the check below and all the click
    // lambdas.
    val focusManager = LocalFocusManager.current
    // Keep the keyboard focus only while the search field is focused in the state
    if (!state.isSearchFocused) {
        // This runs on every recomposition in which the flag is false, not only at the moment it
        // turns false.
        focusManager.clearFocus()
    }
    when (style) {
        // Euler is the only branch that forwards the caller's sticky-navigation flag. Its search
        // click clears focus first and then calls onSearchAction with an empty string, so a tap
        // sends "" rather than any typed text.
        VennStyles.Euler -> NavigationBarContent(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchAction = onSearchAction,
            onSelectItem = onSelectItem,
            focusRequester = focusRequester,
            enableStickyNavigationBar = enableStickyNavigationBar,
            onClickSearch = {
                focusManager.clearFocus()
                onSearchAction("")
            },
            onClickClose = { focusManager.clearFocus() }
        )

        // Laplace passes false for the sticky flag whatever the caller sent, and wires the search
        // click the same way as Euler.
        VennStyles.Laplace -> SearchBar(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchAction = onSearchAction,
            onSelectItem = onSelectItem,
            focusRequester = focusRequester,
            enableStickyNavigationBar = false,
            onClickSearch = {
                focusManager.clearFocus()
                onSearchAction("")
            },
            onClickClose = { focusManager.clearFocus() }
        )

        // Hypatia also fixes the sticky flag to false and takes no search-click handler, so
        // searching reaches the caller only through onSearchAction.
        VennStyles.Hypatia -> HypatiaSearchBar(
            state = state,
            buttonLinker = linker,
            router = router,
            enableStickyNavigationBar = false,
            onSearchAction = onSearchAction,
            onSelectItem = onSelectItem,
            focusRequester = focusRequester,
            onClickClose = { focusManager.clearFocus() }
        )

        else -> SearchBarNavigationBar(
            state = state,
            buttonLinker = linker,
            router = router,
            onSearchAction = onSearchAction,
            onSelectItem = onSelectItem,
            focusRequester = focusRequester,
            onClickClose = { focusManager.clearFocus() }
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
    router: AppNavigator?,
    style: VennStyles,
    contentPadding: PaddingValues,
    onSelectItem: (ElementResult.Element) -> Unit,
    onSearch: (logoUrl: String, tag: String) -> Unit,
    linker: ButtonLinker?,
    shopBarType: ShopBarType?,
    onClickCartIcon: (String) -> Unit,
    onSelectSearchAction: (logoUrl: String) -> Unit,
    onSelectItemCategories: (element: ElementResult.Element) -> Unit,
    onSelectItemPages: (pageUrl: String) -> Unit,
    onSelectItemDeepLinks: (deeplinkUrl: String) -> Unit,
    onSelectItemWebViewPages: (pageUrl: String) -> Unit,
) {
    when (style) {
        // c_2.b takes its arguments by position, so their order here must match its parameter
        // order, with the modifier last.
        VennStyles.Euler -> c_2.b(
            state,
            onSelectItem,
            onClickCartIcon,
            onSelectSearchAction,
            onSelectItemCategories,
            onSelectItemPages,
            onSelectItemDeepLinks,
            onSelectItemWebViewPages,
            onSearch,
            shopBarType,
            router,
            linker,
            Modifier.fillMaxSize().padding(contentPadding)
        )

        VennStyles.Laplace -> {
            // The split layout receives only state, item selection and search, and the cart,
            // category, page, deep-link and web-view callbacks are not forwarded in this style.
            renderSplitLayout(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                state = state,
                onSelectItem = onSelectItem,
                onSearch = onSearch
            )
        }

        // These named arguments carry the same values as the positional list given to c_2.b,
        // except that the modifier lacks fillMaxSize.
        VennStyles.Hypatia -> renderList(
            state = state,
            onSelectItem = onSelectItem,
            onClickCartIcon = onClickCartIcon,
            onSelectSearchAction = onSelectSearchAction,
            onSelectItemCategories = onSelectItemCategories,
            onSelectItemPages = onSelectItemPages,
            onSelectItemDeepLinks = onSelectItemDeepLinks,
            onSelectItemWebViewPages = onSelectItemWebViewPages,
            onSearch = onSearch,
            shopBarType = shopBarType,
            router = router,
            linker = linker,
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
    goToSubCategory: (String, String) -> Unit
) {

    // CategoryScreen is composed inside the trailing lambda of c_2.j, which receives the view
    // model's config and endpoint values.
    c_2.j(
        config = shopViewModel.vennConfig,
        apiEndpoints = shopViewModel.vennEndpoint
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
 * passing the state as customerUrls in both cases.
 */
@Composable
fun renderCustomerContent(
    state: ShopViewState,
    style: VennStyles,
    router: AppNavigator?,
    customer: Customer,
    showDeliverSection: Boolean,
    onClickSearch: (String) -> Unit,
    onClickSearchResult: (ShopViewState) -> Unit,
    onClickClear: (String, String) -> Unit,
    onClickCancel: (String) -> Unit,
    onExpand: (String) -> Unit,
    onProductClicked: (String, String) -> Unit,
    onTermSelected: (String) -> Unit,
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
            // The Einstein page gets no modifier and no onClickSearch, so taps on it never reach
            // the keyboard-hiding handler built below.
            smartSearchPage(
                router = router,
                customerUrls = state,
                customer = customer,
                onClickSearchResult = onClickSearchResult,
                onClickClear = onClickClear,
                onClickCancel = onClickCancel,
                onExpand = onExpand,
                onProductClicked = onProductClicked,
                onTermSelected = onTermSelected,
                onSearchResultComplete = onSearchResultComplete,
                onRecentSearchChip = onRecentSearchChip,
                onCategoryTermsSelected = onCategoryTermsSelected,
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
            // The tap modifier is set on the results view itself, so its handler runs for taps
            // anywhere in it that no child click consumes.
            smartSearchResults(
                modifier = modifier,
                router = router,
                customerUrls = state,
                customer = customer,
                onClickSearch = onClickSearch,
                onClickClear = onClickClear,
                onClickCancel = onClickCancel,
                onExpand = onExpand,
                onProductClicked = onProductClicked,
                onTermSelected = onTermSelected,
                onSearchResultComplete = onSearchResultComplete,
                onRecentSearchChip = onRecentSearchChip,
                onCategoryTermsSelected = onCategoryTermsSelected,
            )
        }
    }
}
