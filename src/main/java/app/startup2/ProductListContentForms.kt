/*
 * More call forms of the product list (ProductListContent.kt), under the parameter names their
 * callers use: the outfit picker's "more outfits" row (app.checkout.screens.renderProductGrid), the
 * wishlist's paged grid (app.theme.wishlist.WishlistProductGridContent) and the story's products
 * (app.product.detail.StoryProductsContent). All hand on to the
 * list's main form, which picks the layout and draws the cards.
 */
package app.startup2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelRenderer

/**
 * The list over a plain product array. Cards report products as the caller's callbacks take them:
 * a card tap gives the product's id with the card's product, a wishlist tap the card's product,
 * links the link's address; the other reports hand on the product state. [productContent] and a
 * non-null [title] come before the cards. [isProductGrid] lays the cards out as a grid in the
 * list's direction (the main form's one-row grid for vertical cards); otherwise cards are drawn
 * as the card orientation asks.
 */
@Composable
internal fun ProductListContent(
    modifier: Modifier = Modifier,
    productsArray: List<ProductState>,
    vennStyles: VennStyles,
    listOrientation: Orientation,
    directionOrientation: ProductCardOrientation,
    isProductGrid: Boolean,
    customer: Customer?,
    screenOrigin: ScreenOrigin = ScreenOrigin.NONE,
    itemModifier: Modifier = Modifier,
    title: String? = null,
    productContent: ComposableLambda? = null,
    openNewProduct: (String?, Product?) -> Unit,
    addToWishlist: (Product) -> Unit,
    addToBasket: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Int) -> Unit,
    onOpenButtonLinkerClicked: (Any?) -> Unit,
    numberPickerOnClick: (Any?) -> Unit,
    goToChooseProductBundle: (Any?) -> Unit,
    goToQuickAdd: (Any?) -> Unit,
) {
    ProductListContent(
        modifier = modifier,
        isLoading = false,
        screenOrigin = screenOrigin,
        pagingItems = null,
        products = productsArray,
        cardOrientation = if (isProductGrid) ProductCardOrientation.VERTICAL else directionOrientation,
        scrollOrientation = listOrientation,
        style = vennStyles,
        itemModifier = itemModifier,
        customer = customer,
        onProductCardClicked = { state, _ -> openNewProduct(state.id, state.catalogProduct()) },
        onAddToWishlistClicked = { state -> addToWishlist(state.catalogProduct()) },
        onAddToBasketClicked = addToBasket,
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
        onQuantityUpdated = onQuantityUpdated,
        topContent = {
            if (title != null) {
                LabelRenderer.LabelWithDefaults(text = title, theme = null)
            }
            productContent?.invoke(currentComposer, 0)
        },
        onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
        onNumberPickerClicked = numberPickerOnClick,
        goToQuickAdd = goToQuickAdd,
        goToChooseProductBundle = goToChooseProductBundle,
    )
}

/**
 * The list over paged products. Once the pages are loaded and hold no product, [emptyContent]
 * stands in the list's place. The cells show each product's basket state from its own cart info,
 * so [productAddedToCart] needs no mark of its own. Link reports give the link's address; bundle
 * and quick-add reports the product.
 */
@Composable
internal fun ProductListContent(
    modifier: Modifier = Modifier,
    isLoadingMore: Boolean,
    screenOrigin: ScreenOrigin = ScreenOrigin.NONE,
    products: LazyPagingItems<ProductState>?,
    productAddedToCart: ProductState? = null,
    orientation: ProductCardOrientation,
    theme: VennStyles,
    productCellOptions: ProductCellOptions? = null,
    customer: Customer?,
    onProductClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    emptyContent: @Composable () -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (ProductState) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
) {
    val loaded = products != null && !isLoadingMore && products.loadState.refresh is LoadState.NotLoading
    if (loaded && products!!.itemCount == 0) {
        emptyContent()
        return
    }
    ProductListContent(
        modifier = modifier,
        isLoading = isLoadingMore,
        screenOrigin = screenOrigin,
        pagingItems = products,
        products = null,
        cardOrientation = orientation,
        style = theme,
        options = productCellOptions,
        customer = customer,
        onProductCardClicked = onProductClicked,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = onAddToBasketClicked,
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
        onQuantityUpdated = onQuantityUpdated,
        onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
        onNumberPickerClicked = onNumberPickerClicked,
        goToQuickAdd = goToQuickAdd,
        goToChooseProductBundle = goToChooseProductBundle,
    )
}

/**
 * The list over a story's products. A card tap gives the product's id with the card's product; the
 * restock, quantity and bundle reports give the product's id, links the link's address. With no
 * product, [emptyContent] stands in the list's place and [title], when given, comes before the cards.
 */
@Composable
internal fun ProductListContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    title: String?,
    products: List<ProductState>,
    cardOrientation: ProductCardOrientation,
    scrollOrientation: Orientation,
    vennStyles: VennStyles,
    itemModifier: Modifier = Modifier,
    customer: Customer?,
    onProductCardClicked: (String, Product) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (Int, String) -> Unit,
    emptyContent: @Composable () -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    goToQuickAdd: (ProductState) -> Unit,
) {
    if (!isLoading && products.isEmpty()) {
        emptyContent()
        return
    }
    ProductListContent(
        modifier = modifier,
        isLoading = isLoading,
        pagingItems = null,
        products = products,
        cardOrientation = cardOrientation,
        scrollOrientation = scrollOrientation,
        style = vennStyles,
        itemModifier = itemModifier,
        customer = customer,
        onProductCardClicked = { state, _ -> onProductCardClicked(state.id, state.catalogProduct()) },
        onAddToWishlistClicked = onAddToWishlistClicked,
        onAddToBasketClicked = onAddToBasketClicked,
        onSubscribeToRestockNotification = { state -> onSubscribeToRestockNotification(state.id) },
        onQuantityUpdated = { state, quantity -> onQuantityUpdated(quantity, state.id) },
        topContent = {
            if (title != null) {
                LabelRenderer.LabelWithDefaults(text = title, theme = null)
            }
        },
        onOpenButtonLinkerClicked = { link -> link?.first?.let(onOpenButtonLinkerClicked) },
        onNumberPickerClicked = onNumberPickerClicked,
        goToQuickAdd = goToQuickAdd,
        goToChooseProductBundle = { state -> goToChooseProductBundle(state.id) },
    )
}

/** The card's product as a catalogue product: the id, name, brand and address the state holds. */
private fun ProductState.catalogProduct(): Product =
    Product(id = id, name = productName, vendor = brandName, productUrl = productUrl)
