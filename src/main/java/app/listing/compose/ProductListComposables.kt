/*
 * Builds the product list's navigation bar in Jetpack Compose and routes every tap to a lambda the
 * caller supplies, so nothing navigates here directly. ProductListScreen reads the product list
 * theme from LocalThemeConfig, decides whether to pass a back button, and hands an action slot and
 * a title slot to VennNavigationBar. The action slot is renderNavigationBarContent, which picks
 * the icons to draw from the list source (category or search), the ProductListCallbacks flags, and
 * the theme and config locals. renderTitle shows the header or the state's title, and shrinks a
 * remembered copy of the title theme while the text overflows. When the theme marks the bar
 * expandable, ProductListScreen also draws ProductListScaffold, a second bar with the same actions
 * and title but no navigation icon.
 */
package app.listing.compose

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.links.openBasketWishlist
import app.links.openProductPage
import app.productlist.EditorialViewModel
import app.focus.DispatchingAction
import app.productlist.ProductListFragment
import app.productlist.ProductRestockSubscriber
import app.productlist.ProductStateUpdater
import app.startup2.ProductListContent
import app.ui.locals.LocalResourceProvider
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import filterdialog.FilterDialogFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resources.ResourceProvider
import app.product.mapping.ProductListCallbacks
import app.product.mapping.SavedStateBase as ProductListSource
import app.product.mapping.SearchState
import app.product.mapping.ProductListQuery
import app.productlist.CategoryViewState
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.ui.components.NavigationBarBackButton
import app.ui.components.VennImageButton
import labels.LabelWithDefaults as VennLabel
import app.compose.screens.navigationBarLayout as VennNavigationBar
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalConfig as LocalVennConfig
import app.ui.modifiers.noRippleClickable
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.navbar.NavigationBarSearchOptions
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.shop.ShopTheme

// MARK: - Product List Scaffold
@Composable
fun ProductListScaffold(
    state: CategoryViewState,
    resourceProvider: ResourceProvider,
    buttonLinker: (String) -> Unit,
    fragmentOptions: ProductListCallbacks,
    theme: ProductListTheme?,
    onToggleOrientationClicked: () -> Unit,
    getBasketTotalCount: () -> Int,
    onChangeProductGridSizeClicked: () -> Unit,
    onBackClicked: () -> Unit,
    goToFilter: (ProductListSource, String?) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (Boolean) -> Unit,
    goToSort: (ProductListSource, String?) -> Unit
) {
    val navigationBarTheme = theme?.navigationBar?.toNavigationBarTheme()

    // This bar takes its theme from the parameter and passes no navigationIcon, so it never gets a
    // back button.
    VennNavigationBar(
        theme = navigationBarTheme,
        onClick = { link -> buttonLinker(link?.payload.orEmpty()) },
        trailingContent = {
            renderNavigationBarContent(
                state = state,
                resourceProvider = resourceProvider,
                fragmentOptions = fragmentOptions,
                theme = theme,
                onToggleOrientationClicked = onToggleOrientationClicked,
                getBasketTotalCount = getBasketTotalCount,
                onChangeProductGridSizeClicked = onChangeProductGridSizeClicked,
                onBackClicked = onBackClicked,
                goToFilter = goToFilter,
                goToShop = goToShop,
                goToBasketOrWishlist = goToBasketOrWishlist,
                goToSort = goToSort
            )
        },
        mainContent = {
            renderTitle(
                state = state,
                fragmentOptions = fragmentOptions,
                theme = theme
            )
        }
    )
}

// MARK: - Navigation Bar Content
@Composable
fun renderNavigationBarContent(
    state: CategoryViewState,
    resourceProvider: ResourceProvider,
    fragmentOptions: ProductListCallbacks,
    theme: ProductListTheme?,
    onToggleOrientationClicked: () -> Unit,
    getBasketTotalCount: () -> Int,
    onChangeProductGridSizeClicked: () -> Unit,
    onBackClicked: () -> Unit,
    goToFilter: (ProductListSource, String?) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (Boolean) -> Unit,
    goToSort: (ProductListSource, String?) -> Unit
) {
    val source = fragmentOptions.title
    // Search-specific bar options count only when the list comes from a search; for any other
    // source they are treated as absent.
    val searchOptions: NavigationBarSearchOptions? =
        if (source is SearchState) theme?.navigationBar?.options?.search else null
    // The search option can only switch filtering on. When it is absent or false, the app-wide
    // enableSearchFilters flag decides, and a null flag counts as false. Non-search sources always
    // take the flag path.
    val filterEnabled = if (searchOptions != null && searchOptions.filterEnabled) {
        true
    } else {
        LocalInfoConfig.current.enableSearchFilters == true
    }
    // Sorting on a search list depends only on the app-wide flag, never on the search options.
    val searchFiltersEnabled = if (source is SearchState) {
        LocalInfoConfig.current.enableSearchFilters == true
    } else {
        false
    }
    // A category source always passes the source check. For example, a Search source with
    // filterEnabled false and enableSearchFilters null gives false even when filterAllowed is
    // true. The button still needs alwaysShowFilter or isFilteringEnabled further down.
    val showFilter = (source is ProductListQuery || filterEnabled) && fragmentOptions.showSort
    // Sorting needs all three: a category source or a search source with the app-wide flag on,
    // sorting enabled in the theme (null counts as off), and sortAllowed from the callbacks.
    val showSort = (source is ProductListQuery || searchFiltersEnabled) &&
        theme?.navigationBar?.isSortingEnabled == true && fragmentOptions.showSort

    // Icons appear left to right in the order emitted below, 20dp apart. Each one is dropped
    // independently when its own conditions fail.
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (fragmentOptions.showLayoutToggle) {
            // The icon comes from the state, so the toggle's image follows the current
            // orientation. If the provider has no painter for it, nothing is drawn and the toggle
            // cannot be tapped.
            val orientationPainter = resourceProvider.layoutIcon(state.orientation)
            if (orientationPainter != null) {
                Image(
                    painter = orientationPainter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).noRippleClickable(onToggleOrientationClicked)
                )
            }
        }

        // alwaysShowFilter lets the callbacks force the button even when the theme leaves
        // filtering off.
        if (showFilter &&
            (fragmentOptions.showSort || theme?.navigationBar?.isFilteringEnabled == true)
        ) {
            val filterModifier = Modifier.heightIn(max = 26.dp).noRippleClickable {
                // Source and header are read when the tap happens, so the filter screen gets the
                // same context as this list.
                goToFilter(fragmentOptions.title, fragmentOptions.defaultTitle)
            }
            val filterIconRes = resourceProvider.drawableIdFor(state.filterIcon)
            // The tint falls back to opaque black, the default handed to parseColorOrDefault.
            val filterColor = Color(
                parseColorOrDefault(0xFF000000.toInt(), theme?.navigationBar?.filterButton?.textStyle?.textColor)
            )
            VennImageButton(
                modifier = filterModifier,
                iconRes = filterIconRes,
                image = theme?.navigationBar?.filterButton?.image,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(filterColor)
            )
        }

        // The search icon depends only on the provider having a painter, not on the list source.
        val searchPainter = resourceProvider.searchIcon()
        if (searchPainter != null) {
            // Read here in composition rather than in the click lambda, because CompositionLocal
            // values can only be read from composable code.
            val shopSmartSearch = LocalVennConfig.current.infoConfig.shopSmartSearch
            Image(
                painter = searchPainter,
                contentDescription = null,
                modifier = Modifier.size(24.dp).noRippleClickable {
                    // With smart search on, the tap opens the shop; otherwise it calls
                    // onBackClicked.
                    if (shopSmartSearch) goToShop() else onBackClicked()
                }
            )
        }

        // The wishlist icon exists only for the Euler shop navigation bar style, and then only if
        // the list theme asks for it.
        if (LocalVennConfig.current.infoConfig.screenConfigurations[ScreenConfigurations.ShopNavigationBar] ==
            VennStyles.Euler
        ) {
            if (theme?.navigationBar?.displayWishlistIcon == true) {
                val wishlistPainter = resourceProvider.wishlistPainter(false, null)
                if (wishlistPainter != null) {
                    // The false argument selects the wishlist; the basket box below passes true.
                    Image(
                        painter = wishlistPainter,
                        contentDescription = null,
                        modifier = Modifier.size(26.dp).noRippleClickable { goToBasketOrWishlist(false) }
                    )
                }
            }
        }

        if (theme?.navigationBar?.displayBasketIcon == true) {
            getBasketTotalCount()
            // The basket icon comes from the shop theme resolved for the Shop screen, not from the
            // list theme.
            val shopTheme = VennStyles.getTheme(
                LocalThemeConfig.current.shopTheme,
                LocalInfoConfig.current,
                ScreenConfigurations.Shop
            ).theme as ShopTheme?
            Box(
                modifier = Modifier.noRippleClickable { goToBasketOrWishlist(true) },
                contentAlignment = Alignment.TopEnd
            ) {
                // Without a basket icon the box can still hold the count badge, so the tap target
                // remains.
                val basketIcon = shopTheme?.navigationBarTheme?.searchBarTheme?.basketIcon
                if (basketIcon != null) {
                    VennImageButton(
                        modifier = Modifier.size(24.dp),
                        url = basketIcon.url ?: ""
                    )
                }
                // A null or zero count hides the badge. A count of 3 draws a 12dp circle holding
                // "3".
                val basketCount = state.basketTotalCount
                if (basketCount != null && basketCount > 0) {
                    // The badge background falls back to opaque black when no usable badge color
                    // is configured.
                    Box(
                        modifier = Modifier.size(12.dp).background(
                            Color(parseColorOrDefault(0xFF000000.toInt(), LocalThemeConfig.current.badgeColor.color)),
                            CircleShape
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        val badgeText = state.basketTotalCount.toString()
                        // An empty configured badge text color falls back to white.
                        val badgeTextColor = if (LocalThemeConfig.current.badgeTextColor.color != "") {
                            LocalThemeConfig.current.badgeTextColor.color
                        } else {
                            "#FFFFFF"
                        }
                        // The VennTextStyle arguments are positional: regular weight, size 8, the
                        // chosen color, and the remaining fields left false or null.
                        VennLabel(
                            maxLines = 1,
                            text = badgeText,
                            theme = LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle = VennTextStyle("regular", 8, badgeTextColor, false, null, null, null),
                                maxLine = 1
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // showSort was settled at the top; unlike the filter button, no further theme flag is
        // checked here.
        if (showSort) {
            val sortModifier = Modifier.heightIn(max = 26.dp).noRippleClickable {
                goToSort(fragmentOptions.title, fragmentOptions.defaultTitle)
            }
            val sortColor = Color(
                parseColorOrDefault(0xFF000000.toInt(), theme?.navigationBar?.sortButton?.textStyle?.textColor)
            )
            // The sort button has no local drawable fallback; its image comes only from the theme.
            VennImageButton(
                modifier = sortModifier,
                url = theme?.navigationBar?.sortButton?.image?.url,
                image = theme?.navigationBar?.sortButton?.image,
                colorFilter = ColorFilter.tint(sortColor)
            )
        }

        // Both the theme flag and a button theme carried by the state are required; if either is
        // missing, no column-size button appears.
        if (theme?.navigationBar?.isCustomColumnSizeEnabled == true) {
            val columnSizeTheme = state.chosenCustomColumnSize
            if (columnSizeTheme != null) {
                // The tap only reports the request; the caller decides the next grid size.
                val columnSizeModifier = Modifier.heightIn(max = 26.dp).noRippleClickable(onChangeProductGridSizeClicked)
                // Tinted with the sort button's text color, or black when that is unset.
                val columnSizeColor = Color(
                    parseColorOrDefault(0xFF000000.toInt(), theme?.navigationBar?.sortButton?.textStyle?.textColor)
                )
                VennImageButton(
                    modifier = columnSizeModifier,
                    url = columnSizeTheme.button?.image?.url,
                    image = columnSizeTheme.button?.image,
                    colorFilter = ColorFilter.tint(columnSizeColor)
                )
            }
        }
    }
}

// MARK: - Product List Screen
@Composable
fun ProductListScreen(
    state: CategoryViewState,
    resourceProvider: ResourceProvider,
    buttonLinker: (String) -> Unit,
    fragmentOptions: ProductListCallbacks,
    onToggleOrientationClicked: () -> Unit,
    getBasketTotalCount: () -> Int,
    onChangeProductGridSizeClicked: () -> Unit,
    onBackClicked: () -> Unit,
    goToFilter: (ProductListSource, String?) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (Boolean) -> Unit,
    goToSort: (ProductListSource, String?) -> Unit
) {
    // The screen reads the theme from the composition local and passes it down, while
    // ProductListScaffold receives it as a parameter.
    val theme = LocalThemeConfig.current.productListTheme
    val navigationBarTheme = theme?.navigationBar?.toNavigationBarTheme()
    // Null and an empty list both count as having no leading items.
    val leadingOptions = theme?.navigationBar?.options?.leading

    // Without configured leading items the bar shows a back button
    val navigationIcon: (@Composable () -> Unit)? = if (leadingOptions.isNullOrEmpty()) {
        { NavigationBarBackButton(theme = theme, onBackClicked = onBackClicked) }
    } else {
        null
    }

    // This primary bar is always drawn, whatever isExpandable says.
    VennNavigationBar(
        theme = navigationBarTheme,
        onClick = { link -> buttonLinker(link?.payload.orEmpty()) },
        leadingContent = if (navigationIcon != null) { { navigationIcon() } } else null,
        trailingContent = {
            renderNavigationBarContent(
                state = state,
                resourceProvider = resourceProvider,
                fragmentOptions = fragmentOptions,
                theme = theme,
                onToggleOrientationClicked = onToggleOrientationClicked,
                getBasketTotalCount = getBasketTotalCount,
                onChangeProductGridSizeClicked = onChangeProductGridSizeClicked,
                onBackClicked = onBackClicked,
                goToFilter = goToFilter,
                goToShop = goToShop,
                goToBasketOrWishlist = goToBasketOrWishlist,
                goToSort = goToSort
            )
        },
        mainContent = {
            renderTitle(
                state = state,
                fragmentOptions = fragmentOptions,
                theme = theme
            )
        }
    )

    // With isExpandable true, a second bar follows the first, sharing state and callbacks but
    // without a navigation icon. With false or a null theme, only the first bar exists.
    if (theme?.navigationBar?.isExpandable == true) {
        ProductListScaffold(
            state = state,
            resourceProvider = resourceProvider,
            buttonLinker = buttonLinker,
            fragmentOptions = fragmentOptions,
            theme = theme,
            onToggleOrientationClicked = onToggleOrientationClicked,
            getBasketTotalCount = getBasketTotalCount,
            onChangeProductGridSizeClicked = onChangeProductGridSizeClicked,
            onBackClicked = onBackClicked,
            goToFilter = goToFilter,
            goToShop = goToShop,
            goToBasketOrWishlist = goToBasketOrWishlist,
            goToSort = goToSort
        )
    }
}

// MARK: - Title Renderer
@Composable
fun renderTitle(
    state: CategoryViewState,
    fragmentOptions: ProductListCallbacks,
    theme: ProductListTheme?
) {
    // Keeps a private, mutable copy of the title theme so the overflow handler can rewrite it. The
    // initial value comes from the theme on first composition.
    var title by remember { mutableStateOf(theme?.navigationBar?.title) }
    // Starts from the configured font size, or 14 when none is set.
    var titleFontSize by remember { mutableIntStateOf(title?.textStyle?.fontSize ?: 14) }

    // An empty header counts as missing. For example, header "" with state title "Shoes" shows
    // "Shoes".
    val headerOrTitle =
        if (fragmentOptions.defaultTitle.isNullOrEmpty()) state.title else fragmentOptions.defaultTitle

    VennLabel(
        modifier = Modifier.fillMaxWidth(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        text = headerOrTitle,
        theme = title,
        // Shrinks the title font while the text overflows
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                // Each overflowing layout lowers the size by one and stores a new theme, which
                // recomposes and lays the text out again. A 14 title that overflows twice ends at
                // 12.
                titleFontSize -= 1
                // A new copy is assigned rather than mutated, because mutableStateOf only notifies
                // readers when it holds an unequal new value.
                title = title?.copy(textStyle = title!!.textStyle.copy(fontSize = titleFontSize))
            }
        }
    )
}

// MARK: - Product List Fragment Screen
/**
 * The product list screen of a ProductListFragment: the list view model resolves the fragment's
 * saved purpose (its ProductListCallbacks title), the bar above shows title and actions, and the
 * paged products fill the rest. Navigation goes through the fragment's router.
 */
@Composable
fun ProductListScreen(fragment: ProductListFragment) {
    val viewModel: EditorialViewModel = viewModel(fragment)
    val fragmentOptions = fragment.deferredState as ProductListCallbacks
    LaunchedEffect(fragmentOptions) { viewModel.handlePurpose(fragmentOptions.title) }
    val state by viewModel.viewState.collectAsState()
    val router = fragment.router
    // The sheet publishes under the id the list listens under: the category its query resolved to
    // (a handle, or an id that names a handle), else the query's own id.
    val openFilter: (ProductListSource, String?) -> Unit = { source, query ->
        FilterDialogFragment().apply {
            arguments = bundleOf("CATEGORY_ID" to (state.category?.category?.id?.takeIf { it.isNotEmpty() } ?: (source as? ProductListQuery)?.id), "QUERY" to (query ?: (source as? SearchState)?.searchTerm))
        }.show(fragment.childFragmentManager, null)
    }
    ProductListPage(
        viewModel = viewModel,
        state = state,
        resourceProvider = LocalResourceProvider.current,
        buttonLinker = { payload -> router.openUrl(payload) },
        fragmentOptions = fragmentOptions,
        onBackClicked = { router.goBack() },
        goToFilter = openFilter,
        goToShop = { router.showShopContainer(0, false, true, null, true) },
        goToBasketOrWishlist = { basket -> router.openBasketWishlist(scrollToWishlist = !basket) },
        goToSort = openFilter,
        goToProduct = { product -> router.openProductPage(product.id, null) },
        goToRestockNotification = { product -> router.showRestockNotification(product.id) },
        onNumberPickerClicked = { product -> router.showNumberPicker(product) },
        goToQuickAdd = { product -> router.showVariationSelector(product.id, null, null, ScreenLocation(TrackingSource.PLP)) },
        goToChooseProductBundle = { product -> router.showChooseProductBundle(product.id) },
    )
}

/**
 * The product list page of ProductListScreen(fragment) and app.productlist.CategoryContent: the bar
 * (title, filter, sort, basket and wishlist) above the view model's paged products, drawn as product
 * list cells of the style the screen configuration picks (Einstein without one). A card's wishlist
 * action runs ProductRestockSubscriber and its basket action ProductStateUpdater in the view model's
 * scope; every navigation goes to the given callbacks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductListPage(
    viewModel: EditorialViewModel,
    state: CategoryViewState,
    resourceProvider: ResourceProvider,
    buttonLinker: (String) -> Unit,
    fragmentOptions: ProductListCallbacks,
    onBackClicked: () -> Unit,
    goToFilter: (ProductListSource, String?) -> Unit,
    goToShop: () -> Unit,
    goToBasketOrWishlist: (Boolean) -> Unit,
    goToSort: (ProductListSource, String?) -> Unit,
    goToProduct: (ProductState) -> Unit,
    goToRestockNotification: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
    goToChooseProductBundle: (ProductState) -> Unit,
) {
    val pagingItems = (viewModel.pagedState as StateFlow<PagingData<ProductState>>).collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        ProductListScreen(
            state = state,
            resourceProvider = resourceProvider,
            buttonLinker = buttonLinker,
            fragmentOptions = fragmentOptions,
            // The view model's own toggles (DispatchingAction kinds 3 and 5): the card orientation
            // flips, and the grid size moves to the theme's next column button.
            onToggleOrientationClicked = { viewModel.listAction(3)() },
            getBasketTotalCount = { state.basketTotalCount ?: 0 },
            onChangeProductGridSizeClicked = { viewModel.listAction(5)() },
            onBackClicked = onBackClicked,
            goToFilter = goToFilter,
            goToShop = goToShop,
            goToBasketOrWishlist = goToBasketOrWishlist,
            goToSort = goToSort,
        )
        ProductListContent(
            isLoading = state.isLoading,
            screenOrigin = ScreenOrigin.PLP,
            pagingItems = pagingItems,
            products = null,
            cardOrientation = state.orientation,
            style = LocalInfoConfig.current.screenConfigurations[ScreenConfigurations.ProductListCell] ?: VennStyles.Einstein,
            columnSizeTheme = state.chosenCustomColumnSize,
            customer = null,
            onProductCardClicked = { product, _ -> goToProduct(product) },
            onAddToWishlistClicked = { product -> viewModel.viewModelScope.launch { ProductRestockSubscriber(viewModel, product).run() } },
            onAddToBasketClicked = { product -> viewModel.viewModelScope.launch { ProductStateUpdater(viewModel, product).run() } },
            onSubscribeToRestockNotification = goToRestockNotification,
            onQuantityUpdated = viewModel::onQuantityUpdated,
            onOpenButtonLinkerClicked = {},
            onNumberPickerClicked = onNumberPickerClicked,
            goToQuickAdd = goToQuickAdd,
            goToChooseProductBundle = goToChooseProductBundle,
        )
    }
}

/** One of the editorial list view model's actions of DispatchingAction, bound to [this]. */
private fun EditorialViewModel.listAction(kind: Int): () -> Any? =
    DispatchingAction(0, this, EditorialViewModel::class.java, "invoke", "invoke()V", 0, kind)
