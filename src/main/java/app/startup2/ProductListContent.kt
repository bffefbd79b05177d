/*
 * Builds the content of a lazy list by adding sections to the scope it receives, in a fixed order
 * that sets where each section appears. The header and footer are always added. The paged section
 * and the plain product section are each added only when their source is non-null, so with both
 * null the list holds just the header and footer.
 *
 * Renders a product list in one of four layouts, chosen by scroll direction and card orientation,
 * plus a few standalone image, animation and splash-video helpers. ProductListContent reads the
 * cell theme, spacing and cell options from the composition locals. It also wraps the
 * add-to-basket callback so that bundles, products with variants and out-of-stock products are
 * routed elsewhere. For paged data it overlays loading and empty states, then hands everything to
 * a row, a one-row grid, a swipe-to-reveal column or a vertical grid. Each layout reads items from
 * LazyPagingItems or from a plain list and draws them through SuperCellProductCard, which forwards
 * to SuperCellRenderer. resolveSuperCellTheme and prepareBadgeList pick a per-screen super-cell
 * theme and give each of its badge positions an ordered badge map.
 */
package app.startup2

import com.dorravex.android.R
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.compose.screens.SwipeToRevealOptions
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.startup2.SuperCellCardRenderer as SuperCellRenderer
import app.config.InfoConfigProvider
import androidx.media3.datasource.cache.Cache
import app.grid.GridExtra
import app.grid.GridExtraContent
import app.compose.screens.loadingIndicator as LoadingIndicator
import app.productcard.SwipeToRevealActionOptions
import app.productcard.SwipeToRevealItem
import app.productcard.defaultSwipeRevealActions
import app.theme.ProductCellUtilsHelper
import app.ui.modifiers.applyBackgroundColor as hexBackground
import app.theme.ThemeLocals.LocalThemeConfig as ConfigLocal
import app.ui.locals.LocalConfig as ConfigProviderLocal
import video.VideoPlayer
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.CustomSuperCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.plp.super_cell.BadgeConfig
import com.dorravex.model.theme.plp.super_cell.BadgeDetail
import com.dorravex.model.theme.plp.super_cell.BadgeSource
import com.dorravex.model.theme.plp.super_cell.BadgesTheme
import labels.LabelRenderer
import java.util.LinkedHashMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import app.compose.bridge.StartComposeCalls.composableLambda
import app.compose.bridge.StartComposeCalls.item as scopeItem
import app.compose.bridge.StartComposeCalls.items as scopeItems

/**
 * Fills the lazy column: header, paged items with their trailing slot, plain items, then footer.
 */
class ProductListContent(
    val banner : LazyPagingItems<*>?,
    val products : List<Any?>?,
    val headerContent : Function2<Any?,Any?,Any?>,
    val actions : SwipeToRevealOptions,
    val styles : VennStyles,
    val origin : ScreenOrigin,
    val cellTheme : ProductCellTheme,
    val orientation : ProductCardOrientation,
    val cellOptions : ProductCellOptions,
    val customer : Customer,
    val onItemClick : Function2<Any?,Any?,Any?>,
    val onQuickAdd : Function1<Any?,Any?>,
    val onSizeSelected : Function1<Any?,Any?>,
    val onColorSelected : Function1<Any?,Any?>,
    val onFilterChanged : Function2<Any?,Any?,Any?>,
    val onSortChanged : Function1<Any?,Any?>,
    val onDismiss : Function1<Any?,Any?>,
    val onRetry : Function1<Any?,Any?>,
    val footerContent : Function2<Any?,Any?,Any?>
) : Function1<Any?,Any?> {
    /**
     * p1 must be the list scope R.t_2. Each section is registered by wrapping its lambda with
     * v0.c_2 under its own fixed integer key.
     */
    override fun invoke(p1: Any?): Any? {
        val lazyListScope: LazyListScope = p1 as LazyListScope
        val slotLambda: SlotLambda = SlotLambda(headerContent, 0)
        scopeItem(lazyListScope, composableLambda(slotLambda, true, -901568009), 3)
        val pagedItems: LazyPagingItems<*>? = banner
        // The paged section is sized by pagedItems.c() at the moment of the call, and a
        // PagingStateLambda section is added right after its items.
        if (pagedItems != null) {
            val count: Int = pagedItems.itemCount
            scopeItems(lazyListScope, count, composableLambda(ProductItemsLambda(pagedItems, actions, styles, origin, cellTheme, orientation, cellOptions, customer, onItemClick, onQuickAdd, onSizeSelected, onColorSelected, onFilterChanged, onSortChanged, onDismiss, onRetry), true, -278589933))
            val pagingStateLambda: PagingStateLambda = PagingStateLambda(pagedItems, 1)
            scopeItem(lazyListScope, composableLambda(pagingStateLambda, true, -874714692), 3)
        }
        val list: List<Any?>? = products
        // A list of 5 products adds 5 item slots, each rendered by a ProductItemsLambda built over
        // this list and the same theme and options as the paged section.
        if (list != null) {
            val size: Int = list.size
            scopeItems(lazyListScope, size, composableLambda(ProductItemsLambda(list, actions, styles, origin, cellTheme, orientation, cellOptions, customer, onItemClick, onQuickAdd, onSizeSelected, onColorSelected, onFilterChanged, onSortChanged, onDismiss, onRetry), true, -1380931044))
        }
        // The footer goes last regardless of which sections were added, using SlotLambda with 1
        // where the header used 0.
        val slotLambda1: SlotLambda = SlotLambda(footerContent, 1)
        scopeItem(lazyListScope, composableLambda(slotLambda1, true, -1651099680), 3)
        return Unit
    }
}

/**
 * Lays products out in a LazyRow, one card per item, spaced by cellSpacing dp; ProductListContent
 * uses it when both scrolling and cards are horizontal. A null screenOrigin is passed on as
 * ScreenOrigin.NONE, and no super-cell theme is given to the cards.
 */
@Composable
internal fun GridProductCard(
    modifier: Modifier,
    cellSpacing: Int,
    pagingItems: LazyPagingItems<ProductState>?,
    products: List<ProductState>?,
    cardOrientation: ProductCardOrientation,
    style: VennStyles,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(cellSpacing.dp),
    ) {
        // Paged items win over the plain list whenever pagingItems is non-null, even if products
        // is also set; with neither, the row has no items.
        val itemCount = pagingItems?.itemCount ?: products?.size ?: 0
        // Indexing LazyPagingItems with [] records the access and can trigger loading of the next
        // page, so the indices being composed drive paging; a slot that is not loaded yet returns
        // null.
        items(itemCount) { index ->
            // A null state (an unloaded page placeholder or an out-of-range list index) still
            // occupies an item slot but draws nothing.
            ListProductCard(
                productAt(index, pagingItems, products), index, Modifier, style, cardOrientation, cellTheme, options, screenOrigin, customer,
                onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                onQuantityUpdated, onSaveToWishlistClicked, onOpenButtonLinkerClicked, onNumberPickerClicked,
            )
        }
    }
}

/**
 * Shows cards side by side for ProductListContent's case of vertical cards scrolled sideways.
 * Unlike GridProductCard, it applies itemModifier to every card, so callers can size each card.
 * Items are read the same way, with the paged source taking precedence.
 */
@Composable
internal fun PairedProductCard(
    modifier: Modifier,
    itemModifier: Modifier,
    cellSpacing: Int,
    pagingItems: LazyPagingItems<ProductState>?,
    products: List<ProductState>?,
    cardOrientation: ProductCardOrientation,
    style: VennStyles,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // A single-row grid scrolled horizontally
    LazyHorizontalGrid(
        rows = GridCells.Fixed(1),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(cellSpacing.dp),
    ) {
        val itemCount = pagingItems?.itemCount ?: products?.size ?: 0
        items(itemCount) { index ->
            ListProductCard(
                productAt(index, pagingItems, products), index, itemModifier, style, cardOrientation, cellTheme, options, screenOrigin, customer,
                onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                onQuantityUpdated, onSaveToWishlistClicked, onOpenButtonLinkerClicked, onNumberPickerClicked,
            )
        }
    }
}

/**
 * Adapts the list callbacks to the parameter names of SuperCellRenderer.renderProductCard and
 * passes theme and options through unchanged; it holds no state of its own. The renderer receives
 * a copy of state rather than the caller's object, with isFirstProductInList set from defaultCellMode.
 */
@Composable
internal fun SuperCellProductCard(
    modifier: Modifier = Modifier,
    productCardStyle: VennStyles,
    defaultCellMode: Int,
    cardOrientation: ProductCardOrientation,
    state: ProductState,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    showSuperCellTheme: Boolean = false,
    superCellTheme: SuperCellTheme?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // The callbacks are wired by position, not by matching names: onSaveToWishlistClicked feeds
    // onNavigateToPDP, onOpenButtonLinkerClicked feeds onShowQuickChannels, and
    // onNumberPickerClicked feeds quickAddOptionIconsUpdated. Changing what any of them means has
    // to be checked against the renderer parameter it lands in.
    SuperCellRenderer.renderProductCard(
        styles = productCardStyle,
        modifier = modifier,
        position = defaultCellMode,
        orientation = cardOrientation,
        data = state.copy(isFirstProductInList = defaultCellMode == 0),
        cellOptions = options,
        cellTheme = cellTheme,
        screenOrigin = screenOrigin,
        showSuperCellTheme = showSuperCellTheme,
        superCellTheme = superCellTheme,
        customer = customer,
        onProductTapped = onProductCardClicked,
        onAddToWishList = onAddToWishlistClicked,
        onNavigateToPDP = onSaveToWishlistClicked,
        onAddToBasket = onAddToBasketClicked,
        notifyMeForStock = onSubscribeToRestockNotification,
        onQuantityUpdated = onQuantityUpdated,
        onShowQuickChannels = onOpenButtonLinkerClicked,
        quickAddOptionIconsUpdated = onNumberPickerClicked
    )
}

/**
 * The product at index of a list layout: read from pagingItems whenever that is non-null, even if
 * products is also set, else from products. Indexing LazyPagingItems with [] records the access and
 * can trigger loading of the next page, so the indices being composed drive paging; a slot that is
 * not loaded yet, or an index past the plain list, gives null.
 */
private fun productAt(index: Int, pagingItems: LazyPagingItems<ProductState>?, products: List<ProductState>?): ProductState? =
    if (pagingItems != null) pagingItems[index] else products?.getOrNull(index)

/**
 * One card of the product list layouts and of ProductItemsLambda: a SuperCellProductCard at
 * position index with no super-cell theme, a null screenOrigin passed on as ScreenOrigin.NONE and
 * the callbacks handed on by name. A null state draws nothing (its slot stays empty).
 */
@Composable
private fun ListProductCard(
    state: ProductState?,
    index: Int,
    modifier: Modifier,
    style: VennStyles,
    cardOrientation: ProductCardOrientation,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    if (state != null) {
        SuperCellProductCard(
            modifier = modifier,
            productCardStyle = style,
            defaultCellMode = index,
            cardOrientation = cardOrientation,
            state = state,
            options = options,
            cellTheme = cellTheme,
            screenOrigin = screenOrigin ?: ScreenOrigin.NONE,
            superCellTheme = null,
            customer = customer,
            onProductCardClicked = onProductCardClicked,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onQuantityUpdated = onQuantityUpdated,
            onSaveToWishlistClicked = onSaveToWishlistClicked,
            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
            onNumberPickerClicked = onNumberPickerClicked
        )
    }
}

/**
 * Fills the available space and centres a single label. ProductListContent shows it when a paged
 * list has finished loading with no items. The text comes from the theme's empty state if one is
 * set, otherwise from a string resource.
 */
@Composable
internal fun EmptyProductListState() {
    val emptyState = ConfigLocal.current.productListTheme?.emptyState
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val text = emptyState?.text ?: stringResource(2131952384)
        // Without an empty-state theme, the navigation bar title style is used, centred
        val labelTheme = emptyState
            ?: ConfigLocal.current.productListTheme?.navigationBar?.title?.copy(textAlignment = LabelAlignment.Center)
        LabelRenderer.LabelWithDefaults(
            text = text,
            theme = labelTheme,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Entry point for product lists: resolves look and behaviour from config, then picks one of four
 * layouts from scrollOrientation and cardOrientation. Orientation and ProductCardOrientation each
 * have two values here, so exactly one branch runs. The list is composed after the loading and
 * empty overlays inside the same Box, so it is drawn on top of them.
 */
@Composable
internal fun ProductListContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    screenOrigin: ScreenOrigin = ScreenOrigin.NONE,
    swipeToRevealOptions: SwipeToRevealActionOptions = SwipeToRevealActionOptions(false, false, defaultSwipeRevealActions),
    pagingItems: LazyPagingItems<ProductState>?,
    products: List<ProductState>?,
    cardOrientation: ProductCardOrientation,
    scrollOrientation: Orientation = Orientation.Vertical,
    style: VennStyles,
    columnSizeTheme: CustomColumnSizeButtonTheme? = null,
    options: ProductCellOptions? = null,
    userScrollEnabled: Boolean = true,
    itemModifier: Modifier = Modifier,
    gridExtra: GridExtra? = null,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit = {},
    topContent: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    onExtraClicked: (() -> Unit)? = null,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
    goToChooseProductBundle: (ProductState) -> Unit,
) {
    // The cell theme is looked up per style: first the style-keyed map for the card orientation,
    // then the list theme's grid or list cell. Both may be missing, which leaves cellTheme null.
    val cellTheme = when (cardOrientation) {
        ProductCardOrientation.VERTICAL ->
            ConfigLocal.current.productCellGridTheme[style] ?: ConfigLocal.current.productListTheme?.gridTheme?.cell
        ProductCardOrientation.HORIZONTAL ->
            ConfigLocal.current.productCellListTheme[style] ?: ConfigLocal.current.productListTheme?.listTheme?.cell
    }
    // VERTICAL cards use grid spacing and HORIZONTAL cards use list spacing; the trailing ?: 0
    // covers the whole if expression, so a missing theme means no gap.
    val cellSpacing = if (cardOrientation == ProductCardOrientation.VERTICAL) {
        ConfigLocal.current.productListTheme?.gridTheme?.cellSpacing
    } else {
        ConfigLocal.current.productListTheme?.listTheme?.cellSpacing
    } ?: 0
    // Without explicit options, the cell options come from the cell theme, overridden per page
    val cellOptions = options ?: run {
        // This branch reads ConfigProviderLocal rather than ConfigLocal, so cell options and cell
        // theme can come from different config holders.
        val configProvider = ConfigProviderLocal.current
        var pageOptions = when (cardOrientation) {
            ProductCardOrientation.VERTICAL -> configProvider.themeConfig.productCellGridTheme[style]?.options
            ProductCardOrientation.HORIZONTAL -> configProvider.themeConfig.productCellListTheme[style]?.options
        }
        // The screen override replaces the theme options outright rather than merging with them,
        // and HOMEPAGE reuses the PLP options. Example: a CART screen ends up with
        // productCellOptionsConfiguration.basket even when the style's grid theme has its own
        // options.
        when (screenOrigin) {
            ScreenOrigin.PDP, ScreenOrigin.ORDERS, ScreenOrigin.NONE, ScreenOrigin.LOYALTY, ScreenOrigin.SMART_SEARCH -> Unit
            ScreenOrigin.PLP -> pageOptions = configProvider.appConfig.productCellOptionsConfiguration.plp
            ScreenOrigin.CART -> pageOptions = configProvider.appConfig.productCellOptionsConfiguration.basket
            ScreenOrigin.WISHLIST -> pageOptions = configProvider.appConfig.productCellOptionsConfiguration.wishlist
            ScreenOrigin.HOMEPAGE -> pageOptions = configProvider.appConfig.productCellOptionsConfiguration.plp
        }
        // When there is neither an options argument nor a resolved page value, a default
        // ProductCellOptions is used.
        pageOptions
    } ?: ProductCellOptions()

    // Routes an add-to-basket tap by product kind, checked in this order: bundle, then variants,
    // then out of stock, otherwise a direct add. Example: an out-of-stock bundle opens the bundle
    // chooser, not the restock notification.
    fun addToBasketAction(): (ProductState) -> Unit = { state ->
        when {
            state.isBundle -> goToChooseProductBundle(state)
            state.hasVariants -> goToQuickAdd(state)
            state.isOutOfStock -> onSubscribeToRestockNotification(state)
            else -> onAddToBasketClicked(state)
        }
    }
    // remember keeps one lambda instance across recompositions while these four callbacks are
    // unchanged; every layout below gets it as its add-to-basket callback. The keys are exactly
    // the callbacks that addToBasketAction calls, so any callback it starts calling must be added
    // to the keys.
    val onAddToBasket = remember(onSubscribeToRestockNotification, goToChooseProductBundle, goToQuickAdd, onAddToBasketClicked) {
        addToBasketAction()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The loading and empty overlays exist only for paged data; a plain products list shows
        // neither.
        if (pagingItems != null) {
            // The spinner shows while the caller's isLoading flag is set or while the paging
            // refresh is running.
            if (!isLoading && pagingItems.loadState.refresh !is LoadState.Loading) {
                val append = pagingItems.loadState.append
                // The empty state needs all of these: not loading, refresh finished, append idle
                // with endOfPaginationReached, and zero items. A list whose append failed or is
                // still appending shows nothing here.
                if (append is LoadState.NotLoading && append.endOfPaginationReached) {
                    if (pagingItems.itemCount == 0) {
                        EmptyProductListState()
                    }
                }
            } else {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Horizontal scrolling with horizontal cards uses the plain LazyRow.
        if (scrollOrientation == Orientation.Horizontal && cardOrientation == ProductCardOrientation.HORIZONTAL) {
            GridProductCard(
                modifier = modifier,
                cellSpacing = cellSpacing,
                pagingItems = pagingItems,
                products = products,
                cardOrientation = cardOrientation,
                style = style,
                cellTheme = cellTheme,
                options = cellOptions,
                screenOrigin = screenOrigin,
                customer = customer,
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasket,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onSaveToWishlistClicked = onSaveToWishlistClicked,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                onNumberPickerClicked = onNumberPickerClicked
            )
        } else if (scrollOrientation == Orientation.Horizontal && cardOrientation == ProductCardOrientation.VERTICAL) {
            // Vertical cards scrolled sideways go to the one-row grid, the only layout that
            // receives itemModifier.
            PairedProductCard(
                modifier = modifier,
                itemModifier = itemModifier,
                cellSpacing = cellSpacing,
                pagingItems = pagingItems,
                products = products,
                cardOrientation = cardOrientation,
                style = style,
                cellTheme = cellTheme,
                options = cellOptions,
                screenOrigin = screenOrigin,
                customer = customer,
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasket,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onSaveToWishlistClicked = onSaveToWishlistClicked,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                onNumberPickerClicked = onNumberPickerClicked
            )
        } else if (scrollOrientation == Orientation.Vertical && cardOrientation == ProductCardOrientation.HORIZONTAL) {
            // Vertical scrolling with horizontal cards is the only layout that uses
            // swipeToRevealOptions and bottomContent.
            SwipeToRevealProductCard(
                modifier = modifier,
                cellSpacing = cellSpacing,
                swipeToRevealOptions = swipeToRevealOptions,
                pagingItems = pagingItems,
                products = products,
                cardOrientation = cardOrientation,
                style = style,
                cellTheme = cellTheme,
                options = cellOptions,
                screenOrigin = screenOrigin,
                customer = customer,
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasket,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onSaveToWishlistClicked = onSaveToWishlistClicked,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                topContent = topContent,
                bottomContent = bottomContent,
                onNumberPickerClicked = onNumberPickerClicked
            )
        } else if (scrollOrientation == Orientation.Vertical && cardOrientation == ProductCardOrientation.VERTICAL) {
            // Vertical scrolling with vertical cards is the only layout that uses columnSizeTheme,
            // gridExtra, onExtraClicked and userScrollEnabled.
            // Only this branch adds fillMaxSize(1.0f) on top of the caller's modifier.
            ProductListLayout(
                modifier = modifier.fillMaxSize(1.0f),
                cellSpacing = cellSpacing,
                pagingItems = pagingItems,
                products = products,
                cardOrientation = cardOrientation,
                style = style,
                cellTheme = cellTheme,
                options = cellOptions,
                screenOrigin = screenOrigin,
                columnSizeTheme = columnSizeTheme,
                gridExtra = gridExtra,
                customer = customer,
                onProductCardClicked = onProductCardClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasket,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                onSaveToWishlistClicked = onSaveToWishlistClicked,
                userScrollEnabled = userScrollEnabled,
                topContent = topContent,
                onExtraClicked = onExtraClicked,
                onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                onNumberPickerClicked = onNumberPickerClicked
            )
        }
    }
}

/**
 * Shows an image that fills its bounds, cropped. When trailingIconDescription is non-null it is
 * used as the Coil model; otherwise a bundled drawable is shown. trailingIconPadding runs only
 * after Coil reports a successful load, never for the bundled drawable or for a failed load.
 */
@Composable
internal fun TextButtonOrIcon(
    trailingIconDescription: String?,
    trailingIconPadding: () -> Unit,
) {
    if (trailingIconDescription != null) {
        AsyncImage(
            model = trailingIconDescription,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onSuccess = { trailingIconPadding() },
            contentScale = ContentScale.Crop,
        )
    } else {
        Image(
            painter = painterResource(2131231803),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Plays a Lottie animation loaded from the app's assets by name, once, over a black rectangle, and
 * calls innerPadding when playback finishes.
 */
@Composable
internal fun AssetImageButton(
    assetName: String,
    innerPadding: () -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
    val animationState = animateLottieCompositionAsState(composition, iterations = 1)
    LottieAnimation(
        composition,
        modifier = Modifier.fillMaxSize().hexBackground("#000000", RectangleShape)
    )
    // The effect is keyed on the progress value, so it restarts on each new value and checks
    // isAtEnd. Once progress rests at the end the key stops changing, so innerPadding runs once
    // per finished playback rather than on every recomposition.
    LaunchedEffect(animationState.value) {
        if (animationState.isAtEnd) {
            innerPadding()
        }
    }
}

/**
 * Plays the configured splash video when cartState is true and a URL is set, then calls
 * trailingIconClick when the video ends; in every other case it calls trailingIconClick without
 * showing anything. The video is muted, autoplays, has no controls and takes options as its
 * lifecycle state.
 */
@Composable
internal fun SplashVideoPlayer(
    configProvider: InfoConfigProvider,
    options: Cache,
    cartState: Boolean,
    trailingIconClick: () -> Unit,
) {
    // The lookups are null-safe, so a missing splash video, video theme or URL all lead to the
    // final else branch.
    val splashVideo = configProvider.themeConfig.splashVideo
    val videoTheme = splashVideo?.video
    val url = videoTheme?.url
    if (!cartState) {
        LaunchedEffect(Unit) { trailingIconClick() }
    } else if (url != null) {
        VideoPlayer(
            modifier = Modifier.fillMaxSize(),
            url = url,
            showControls = false,
            autoPlay = true,
            muted = true,
            cache = options,
            placeholder = null,
            onError = { trailingIconClick() },
            onEnd = trailingIconClick
        )
    } else {
        LaunchedEffect(Unit) { trailingIconClick() }
    }
}

/**
 * A LazyColumn of horizontal cards, each wrapped in SwipeToRevealItem with the given options,
 * placed between a topContent item and a bottomContent item and spaced vertically by cellSpacing
 * dp.
 */
@Composable
internal fun SwipeToRevealProductCard(
    modifier: Modifier,
    cellSpacing: Int,
    swipeToRevealOptions: SwipeToRevealActionOptions,
    pagingItems: LazyPagingItems<ProductState>?,
    products: List<ProductState>?,
    cardOrientation: ProductCardOrientation,
    style: VennStyles,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(cellSpacing.dp),
    ) {
        // topContent is its own lazy item, so it scrolls away with the list; the product indices
        // below still start at 0 and do not count it.
        item { topContent() }
        val itemCount = pagingItems?.itemCount ?: products?.size ?: 0
        items(itemCount) { index ->
            val state = productAt(index, pagingItems, products)
            if (state != null) {
                SwipeToRevealItem(options = swipeToRevealOptions) {
                    ListProductCard(
                        state, index, Modifier, style, cardOrientation, cellTheme, options, screenOrigin, customer,
                        onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                        onQuantityUpdated, onSaveToWishlistClicked, onOpenButtonLinkerClicked, onNumberPickerClicked,
                    )
                }
            }
        }
        // bottomContent follows the last product slot, so with paging it appears after whatever
        // pages have loaded so far.
        item { bottomContent() }
    }
}

/**
 * A vertical grid of cards with a fixed column count, an optional full-width header and an
 * optional full-width extra block after the products. Spacing between columns is cellSpacing dp,
 * and the content is padded by the resolved margin.
 */
@Composable
internal fun ProductListLayout(
    modifier: Modifier,
    cellSpacing: Int,
    pagingItems: LazyPagingItems<ProductState>?,
    products: List<ProductState>?,
    cardOrientation: ProductCardOrientation,
    style: VennStyles,
    cellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin?,
    columnSizeTheme: CustomColumnSizeButtonTheme?,
    gridExtra: GridExtra?,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    userScrollEnabled: Boolean,
    topContent: @Composable () -> Unit,
    onExtraClicked: (() -> Unit)?,
    onOpenButtonLinkerClicked: (Pair<String, String?>?) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    // The column count comes from the column-size button theme first, then the grid theme's
    // columnCount, then 2.
    val columns = (columnSizeTheme?.columns ?: (ConfigLocal.current.productListTheme?.gridTheme?.columnCount ?: 2))
    // The margin comes from the grid or list theme by card orientation; without one, every side
    // gets cellSpacing. Example: cellSpacing 8 and no configured margin gives 8 on each side.
    val gridTheme = (if (cardOrientation == ProductCardOrientation.VERTICAL) ConfigLocal.current.productListTheme?.gridTheme?.margin else ConfigLocal.current.productListTheme?.listTheme?.margin) ?: Padding(cellSpacing, cellSpacing, cellSpacing, cellSpacing)
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = ProductCellUtilsHelper.toPaddingValues(Padding(gridTheme.top, gridTheme.right, gridTheme.bottom, gridTheme.left)),
        horizontalArrangement = Arrangement.spacedBy(cellSpacing.dp),
        userScrollEnabled = userScrollEnabled,
    ) {
        // maxLineSpan makes topContent take a whole row, whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) { topContent() }
        val itemCount = pagingItems?.itemCount ?: products?.size ?: 0
        items(itemCount) { index ->
            ListProductCard(
                productAt(index, pagingItems, products), index, Modifier, style, cardOrientation, cellTheme, options, screenOrigin, customer,
                onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                onQuantityUpdated, onSaveToWishlistClicked, onOpenButtonLinkerClicked, onNumberPickerClicked,
            )
        }
        // Example with 2 columns and 5 products: the header row, then rows holding products 0–1,
        // 2–3 and 4 alone, then the extra on its own full-width row.
        if (gridExtra != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // onClick is null here when ProductListContent was given no onExtraClicked.
                GridExtraContent(extra = gridExtra, onClick = onExtraClicked)
            }
        }
    }
}

/**
 * Returns null for any style other than SuperCell. Otherwise it prefers the per-screen theme from
 * quickActionGridAreaMode for PLP, ORDERS, WISHLIST and CART, and falls back to badgeIconColor;
 * every other screen uses the fallback directly. Before returning, it calls setReadyBadgeList on
 * each badge position of the chosen theme, so the same theme objects the caller passed in are the
 * ones updated.
 */
internal fun resolveSuperCellTheme(
    cardStyle: VennStyles,
    screenOrigin: ScreenOrigin,
    badgeIconColor: SuperCellTheme?,
    quickActionGridAreaMode: CustomSuperCellTheme?,
    cellOptions: BadgesTheme?,
): SuperCellTheme? {
    if (cardStyle != VennStyles.SuperCell) {
        return null
    }
    // Example: on CART with quickActionGridAreaMode.basket null, the chosen theme is
    // badgeIconColor.
    val cellOrientation = when (screenOrigin) {
        ScreenOrigin.PLP -> quickActionGridAreaMode?.plp
        ScreenOrigin.ORDERS -> quickActionGridAreaMode?.order
        ScreenOrigin.WISHLIST -> quickActionGridAreaMode?.wishlist
        ScreenOrigin.CART -> quickActionGridAreaMode?.basket
        else -> null
    }
    val cartState = cellOrientation ?: badgeIconColor
    val badgesGroup = cartState?.imageView?.badgesGroup
    // Badge maps are prepared only when the chosen theme has a badges group and cellOptions
    // carries at least one badge detail; otherwise the theme is returned without those calls.
    if (badgesGroup != null && !cellOptions?.badges.isNullOrEmpty()) {
        val badgeDetailConfig = cellOptions?.badges ?: emptyMap()
        val badgesGroup2 = cartState.imageView?.badgesGroup
        // Each of the six positions that is present is prepared on its own against the same detail
        // map; absent positions are skipped.
        badgesGroup2?.topStart?.let { prepareBadgeList(it, badgeDetailConfig) }
        badgesGroup2?.topEnd?.let { prepareBadgeList(it, badgeDetailConfig) }
        badgesGroup2?.bottomStart?.let { prepareBadgeList(it, badgeDetailConfig) }
        badgesGroup2?.bottomEnd?.let { prepareBadgeList(it, badgeDetailConfig) }
        badgesGroup2?.bottom?.let { prepareBadgeList(it, badgeDetailConfig) }
        badgesGroup2?.top?.let { prepareBadgeList(it, badgeDetailConfig) }
    }
    return cartState
}

/**
 * Builds the ordered badge map for one badge position and passes it to setReadyBadgeList.
 */
private fun prepareBadgeList(
    badgeConfig: BadgeConfig,
    badgeDetailConfig: Map<String, BadgeDetail>,
) {
    val badgeList = badgeConfig.badgeList
    if (badgeList.isNullOrEmpty()) {
        badgeConfig.setReadyBadgeList(emptyMap())
    }
    // Product-sourced badges always come first, then the configured ones
    val sourceMap = LinkedHashMap<String, BadgeDetail>()
    // First come all details whose source is ProductBadge, in the detail map's iteration order,
    // whether or not badgeList names them.
    badgeDetailConfig.entries.filter {
        it.value.sourceConfig?.source === BadgeSource.ProductBadge
    }.forEach { (key, value) ->
        sourceMap[key] = value
    }
    // Next come the badgeList keys in list order. Keys without a detail are skipped, and a key
    // already added keeps its earlier position, because putting an existing key into a
    // LinkedHashMap does not reorder it. Example: details a (product), b and c with badgeList [c,
    // a, x] give a then c; b is left out and x is skipped.
    badgeConfig.badgeList?.forEach { key ->
        badgeDetailConfig[key]?.let { sourceMap[key] = it }
    }
    // With an empty or null badgeList, the map passed here holds only product-sourced badges.
    badgeConfig.setReadyBadgeList(sourceMap)
}

/** The product list's routing of an add-to-basket tap: a product with bundle products. */
private val ProductState.isBundle: Boolean
    get() = hasBundleProducts == true

/** The product list's routing of an add-to-basket tap: a product with more than one variation. */
private val ProductState.hasVariants: Boolean
    get() = variations.size > 1

/** Runs a composable block in the Composer a lambda object was handed. */
@Suppress("UNCHECKED_CAST")
private fun composeIn(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
}

/**
 * The header (kind 0) or footer (kind 1) item of ProductListContent's list: draws the caller's
 * slot content.
 */
class SlotLambda(val content: Function2<Any?, Any?, Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        return Unit
    }
}

/** The item after the paged products: a loading indicator while the next page is loading. */
class PagingStateLambda(val pagedItems: LazyPagingItems<*>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer) {
            if (pagedItems.loadState.append is LoadState.Loading) {
                LoadingIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
        return Unit
    }
}

/**
 * Product item index of a product list, read from the paged items or the plain list, drawn as a
 * SuperCellProductCard with the list's style, theme, options and item modifier; an item not loaded
 * yet draws nothing. The callbacks are handed on in SuperCellProductCard's order.
 */
open class ProductItemsLambda(
    val items: Any,
    val actions: SwipeToRevealOptions?,
    val styles: VennStyles,
    val origin: ScreenOrigin,
    val cellTheme: ProductCellTheme,
    val orientation: ProductCardOrientation,
    val cellOptions: ProductCellOptions,
    val customer: Customer?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val modifier: Modifier = Modifier,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The product grid's list items: the cells get the grid's item modifier. */
    constructor(
        items: Any, styles: VennStyles, origin: ScreenOrigin, cellTheme: ProductCellTheme, modifier: Modifier,
        orientation: ProductCardOrientation, cellOptions: ProductCellOptions, customer: Customer?,
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, eighth: Any?,
        kind: Int,
    ) : this(items, null, styles, origin, cellTheme, orientation, cellOptions, customer,
        first, second, third, fourth, fifth, sixth, seventh, eighth, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        val state = when (items) {
            is LazyPagingItems<*> -> items[position]
            else -> (items as List<*>).getOrNull(position)
        } as ProductState?
        if (state != null) {
            composeIn(composer) {
                ListProductCard(
                    state, position, modifier, styles, orientation, cellTheme, cellOptions, origin, customer,
                    first as (ProductState, Int) -> Unit, second as (ProductState) -> Unit,
                    third as (ProductState) -> Unit, fourth as (ProductState) -> Unit,
                    fifth as (ProductState, Int) -> Unit, sixth as (ProductState) -> Unit,
                    seventh as (Pair<String, String?>?) -> Unit, eighth as (ProductState) -> Unit,
                )
            }
        }
        return Unit
    }
}

/**
 * The product items of a paged section of the product grid (kind 0) or row (kind 1), or of the
 * row's plain list; drawn as ProductItemsLambda draws them.
 */
class ProductGridItemsLambda(
    items: Any, cellOptions: ProductCellOptions, styles: VennStyles, origin: ScreenOrigin, cellTheme: ProductCellTheme,
    orientation: ProductCardOrientation, customer: Customer?,
    first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, eighth: Any?,
    val kind: Int,
) : ProductItemsLambda(items, null, styles, origin, cellTheme, orientation, cellOptions, customer,
    first, second, third, fourth, fifth, sixth, seventh, eighth) {
    constructor(
        items: Any, styles: VennStyles, origin: ScreenOrigin, cellTheme: ProductCellTheme,
        orientation: ProductCardOrientation, cellOptions: ProductCellOptions, customer: Customer?,
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, eighth: Any?,
    ) : this(items, cellOptions, styles, origin, cellTheme, orientation, customer,
        first, second, third, fourth, fifth, sixth, seventh, eighth, 1)
}

/**
 * The cell after a paged section of the product grid (kind 2) or row (kind 0): a loading indicator
 * while the next page loads, and a retry button when loading it failed.
 */
class ChatButtonSwitchLambda(val pagedItems: LazyPagingItems<*>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer) {
            when (pagedItems.loadState.append) {
                is LoadState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxWidth())
                is LoadState.Error -> LabelRenderer.LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.product_list_retry),
                    theme = null,
                    textAlign = TextAlign.Center,
                    onClick = { pagedItems.retry() },
                )
                else -> Unit
            }
        }
        return Unit
    }
}
