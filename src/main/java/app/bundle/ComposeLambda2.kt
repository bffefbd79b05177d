/*
 * Implements one callback object that many screens reuse. Each instance holds up to three captured
 * values and a case number, and every call casts the captures and its single argument to the types
 * that case expects. Most cases fill a lazy list or grid scope by passing an item count and a
 * per-item content lambda built from the same captured list, so the count and the content always
 * agree. Other cases react to image-loading states, resolve product badges, route links, rewrite a
 * web address, write cart prices to SQLite, or attach a fragment. An instance built with captures
 * of the wrong types for its case fails with a ClassCastException on its first call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bundle

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.sqlite.SQLiteConnection
import app.account.ui.ThemeComposableLambda
import app.basket.BasketViewModel
import app.basket.ViewState as CartUiState
import app.cart.CartRepository as CartDaoImpl
import app.compose.screens.calculateXOffset
import app.compose.screens.calculateYOffset
import keys.IndexedItemKeyLambda as ConsentLambda
import lambdas.ListContentTypeLambda as ConsentListLambda
import app.home.HomeViewModel
import app.home.LinkPayloadCoroutine
import app.links.AppNavigator
import app.listing.compose.CollectionCarouselItem
import app.product.ui.CarouselItemSlot
import lambdas.ListContentTypeLambda as ItemKeyFactory
import app.productlist.CategoryViewState
import app.productlist2.ImageInfo
import app.productlist2.ProductBadgeSwitchMap
import app.productlist2.TextInfo
import restock.RestockFragment
import app.restock.RestockNotificationLambda
import restock.RestockSubscribeAction
import restock.ViewState as RestockViewState
import app.shop.ShopViewState
import app.smartsearch.ui.SmartSearchEmptyContent as SmartSearchScreensKt
import app.ui.animation.AnimatedVisibilityState
import app.ui.compose2.ShopListContent
import app.ui.snackbar.SnackbarController
import app.wishlist.bookmarks.BookmarksFragment
import coil.compose.AsyncImagePainter
import com.dorravex.model.api.cart.CartCostData
import com.dorravex.model.api.product.BadgeOverride
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.ProductWishlistItem
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.VButtonCarousel
import com.dorravex.model.theme.plp.super_cell.BadgeDetail
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.vlayout.OverrideTheme
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VRelatedProductsSelector
import filter.FilterGroupState
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import intercomlambdas.HelpCenterCollectionDetailsLambdas as HelpCenterCollectionDetailsScreenKt
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import intercomlambdas.HomeContentLambdas as HomeContentScreenKt
import intercomlambdas.ConversationDestinationLambdas as ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import intercomlambdas.MultipleChoiceQuestionLambdas as MultipleChoiceQuestionKt
import intercomlambdas.TextAttributeCollectorChangeLambdas as TextAttributeCollectorKt
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lazylist.items

/** Shared one-argument callback for several screens; [switchId] selects the body. */
class ComposeLambda2(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val switchId: Int,
) : Function1<Any?, Any?> {

    // The two states go to captured1 and captured3, the other value to captured2.
    constructor(captured2: Any?, state1: MutableState<*>, state3: MutableState<*>, switchId: Int) :
        this(state1, captured2, state3, switchId)

    /**
     * Returns Unit for the side-effect cases and a computed value for the rest: an animation state
     * (9), a badge list (12), a copied PageData (14), an IntOffset (else branch), or the delegated
     * function's result (21 to 25). Cases 9, 18 and 28 never read the argument, so callers may
     * pass anything there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // The case is fixed at construction, so one instance always runs the same branch; any id
        // not listed below, including a negative one, falls to the else branch.
        when (switchId) {
            0 -> {
                val bundleItemList = captured1 as State<ViewState>
                val theme = captured2 as BundleTheme
                val viewModel = captured3 as ProductBundleFragment
                val lazyGridScope = p0 as LazyGridScope
                // An empty colour list still yields exactly one grid item holding the empty
                // content, so the grid never has zero items.
                if (bundleItemList.value.colorList.isEmpty()) {
                    val emptyContent = ComposeLambda(theme, 0)
                    lazyGridScope.item(content = composableLambdaInstance(-1013965724, true, emptyContent))
                } else {
                    val size = bundleItemList.value.colorList.size
                    // The State object itself, not its current list, is handed to the item
                    // content; the count comes from the value read just above.
                    val itemContent = ListItemContent(theme, viewModel, bundleItemList, 0)
                    // One grid cell per colour, e.g. three colours give indexes 0 to 2.
                    lazyGridScope.items(size, itemContent = composableLambdaInstance(-637860012, true, itemContent))
                }
                return Unit
            }
            1 -> {
                val products = captured1 as List<*>
                val theme = captured2 as VButtonCarousel
                val handleCarouselCollectionClick = captured3 as Function1<*, *>
                val lazyRowScope = p0 as LazyListScope
                val size = products.size
                // The product list feeds both the count and the content-type factory, so the count
                // and the per-index content type stay consistent; no key is passed, so items are
                // identified by position.
                val contentType = ItemKeyFactory(products, 1)
                val itemContent = CollectionCarouselItem(products, theme, handleCarouselCollectionClick, 0)
                val composable = composableLambdaInstance(-632812321, true, itemContent)
                lazyRowScope.items(size, null, contentType, composable)
                return Unit
            }
            2 -> {
                val categoryPageState = captured1 as CategoryViewState
                val theme = captured2 as VButtonCarousel
                val handleCarouselCollectionClick = captured3 as Function1<*, *>
                val lazyRowScope = p0 as LazyListScope
                // Same carousel as case 1, but fed from the page's related categories; only the
                // source list and the trailing numbers passed to the helpers differ.
                val relatedCategories = categoryPageState.relatedCategories
                val size = relatedCategories.size
                val contentType = ItemKeyFactory(relatedCategories, 2)
                val itemContent = CollectionCarouselItem(relatedCategories, theme, handleCarouselCollectionClick, 1)
                val composable = composableLambdaInstance(-632812321, true, itemContent)
                lazyRowScope.items(size, null, contentType, composable)
                return Unit
            }
            3 -> {
                val viewState = captured1 as ShopViewState
                val globalTheme = captured2 as ShopTheme
                val handleCategoryDetail = captured3 as Function2<*, *, *>
                val lazyColumnScope = p0 as LazyListScope
                val listCols = viewState.categories
                // This dispatched lambda is wrapped into the key function on the next lines
                // together with the category list.
                val dispatchedLambda = DispatchedLambda(5)
                val size = listCols.size
                // Unlike the carousels, this column passes a key argument built over the same
                // category list, so items can keep their identity when categories reorder.
                val key = ConsentLambda(16, dispatchedLambda, listCols)
                val contentType = ItemKeyFactory(listCols, 6)
                val itemContent = ShopListContent(listCols, globalTheme, viewState, handleCategoryDetail, 0)
                val composable = composableLambdaInstance(-1091073711, true, itemContent)
                lazyColumnScope.items(size, key, contentType, composable)
                return Unit
            }
            4 -> {
                val viewState = captured1 as ShopViewState
                val smartSearchPageStyles = captured2 as SmartSearchPageState
                val navigator = captured3 as AppNavigator
                val lazyRowScope = p0 as LazyListScope
                // A null suggestions response is treated as an empty list, so no suggestion items
                // are emitted.
                val listCols = viewState.searchSuggestionsResponse?.returnSearchList() ?: emptyList()
                val size = listCols.size
                val contentType = ItemKeyFactory(listCols, 10)
                val itemContent = CarouselItemSlot(3, smartSearchPageStyles, navigator, listCols)
                val composable = composableLambdaInstance(-632812321, true, itemContent)
                lazyRowScope.items(size, null, contentType, composable)
                // The placeholder appears only when a response exists and its search list is
                // empty. With a null response the comparison with true fails, so the row ends up
                // with zero items and no placeholder.
                if (viewState.searchSuggestionsResponse?.returnSearchList()?.isEmpty() == true) {
                    lazyRowScope.item(content = SmartSearchScreensKt.emptySearchListContent)
                }
                return Unit
            }
            5 -> {
                val viewState = captured1 as ShopViewState
                val smartSearchPageStyles = captured2 as SmartSearchPageState
                val handleCarouselCollectionClick = captured3 as Function1<*, *>
                val lazyRowScope = p0 as LazyListScope
                // Mirrors case 4 for categories: a null response gives an empty list, and the
                // helpers get their own trailing numbers.
                val listCat = viewState.searchSuggestionsResponse?.returnCategoryList() ?: emptyList()
                val size = listCat.size
                val contentType = ItemKeyFactory(listCat, 9)
                val itemContent = CarouselItemSlot(2, smartSearchPageStyles, handleCarouselCollectionClick, listCat)
                val composable = composableLambdaInstance(-632812321, true, itemContent)
                lazyRowScope.items(size, null, contentType, composable)
                // As in case 4, the empty-category placeholder needs a non-null response whose
                // category list is empty.
                if (viewState.searchSuggestionsResponse?.returnCategoryList()?.isEmpty() == true) {
                    lazyRowScope.item(content = SmartSearchScreensKt.emptyCategoryListContent)
                }
                return Unit
            }
            6 -> {
                val listFilterState = captured1 as List<FilterGroupState>
                val theme = captured2 as FiltersTheme
                val onViewAllClicked = captured3 as Function2<*, *, *>
                val lazyColumnScope = p0 as LazyListScope
                // The selected group, or the first one when none is selected.
                val row = listFilterState.firstOrNull { it.isSelected } ?: listFilterState.first()
                // first() throws NoSuchElementException on an empty list, so the captured filter
                // list must hold at least one group. For example, groups A unselected and B
                // selected give B's values, while both unselected give A's values.
                val valueStates = row.valueStates
                val size = valueStates.size
                val itemContent = ThemeComposableLambda(theme, valueStates, onViewAllClicked, row, 1)
                lazyColumnScope.items(size, itemContent = composableLambdaInstance(1263425817, true, itemContent))
                return Unit
            }
            7 -> {
                // The capture must be an ArrayList; any other List implementation fails this cast.
                val activeFiltersList = captured1 as ArrayList<*>
                val theme = captured2 as ActiveFiltersStackTheme
                val onRemoveFilter = captured3 as Function1<*, *>
                val lazyRowScope = p0 as LazyListScope
                val size = activeFiltersList.size
                val itemContent = ListItemContent(theme, activeFiltersList, onRemoveFilter, 2)
                lazyRowScope.items(size, itemContent = composableLambdaInstance(-1712120983, true, itemContent))
                return Unit
            }
            8 -> {
                val onLoading = captured1 as ((AsyncImagePainter.State) -> Unit)?
                val onSuccess = captured2 as ((AsyncImagePainter.State) -> Unit)?
                val onError = captured3 as ((AsyncImagePainter.State) -> Unit)?
                val state = p0 as AsyncImagePainter.State
                // The Empty state is ignored, and each callback is optional, so a null callback
                // simply skips its state.
                when (state) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is AsyncImagePainter.State.Empty -> Unit
                }
                return Unit
            }
            9 -> {
                val backStackList = captured1 as SnapshotStateList<NavBackStackEntry>
                val backStackEntry = captured2 as NavBackStackEntry
                val navigator = captured3 as DialogNavigator
                // The entry is added before the visibility state is built, so the returned state
                // sees it in the list; calling this twice adds the same entry twice.
                backStackList.add(backStackEntry)
                return AnimatedVisibilityState(navigator, backStackEntry, backStackList)
            }
            10 -> {
                val fragment = captured1 as RestockFragment
                val restockProduct = captured2 as State<RestockViewState>
                val context = captured3 as Context
                val productVar = p0 as ProductVariationState
                val viewModel = fragment.viewModelLazy.value
                // The product state must already be loaded, because the !! throws a
                // NullPointerException when it is null.
                val productId = restockProduct.value.productState!!.id
                val varId = productVar.id
                val onSuccess = RestockNotificationLambda(context, fragment, 0)
                // The subscription runs on the IO dispatcher inside viewModelScope, so it is
                // cancelled when the view model is cleared, and this call returns before the work
                // finishes.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = RestockSubscribeAction(viewModel, productId, varId, onSuccess, null),
                )
                return Unit
            }
            11 -> {
                val listFilterState = captured1 as List<FilterGroupState>
                val style = captured2 as BottomSheetStyle
                val onViewAllClicked = captured3 as Function2<*, *, *>
                val lazyColumnScope = p0 as LazyListScope
                // All groups' values are flattened in group order, so an index counts across
                // groups. For example, groups with 2 and 3 values give 5 rows, and row 2 is the
                // first value of the second group.
                val listFilterValue = ArrayList(listFilterState.map { it.valueStates }.flatten())
                val size = listFilterValue.size
                val contentType = ConsentListLambda(5, listFilterValue)
                val itemContent = ShopListContent(listFilterValue, style, listFilterState, onViewAllClicked)
                val composable = composableLambdaInstance(-632812321, true, itemContent)
                lazyColumnScope.items(size, null, contentType, composable)
                return Unit
            }
            12 -> {
                val badgeOverrides = captured1 as Map<String, List<BadgeOverride?>>
                val override = captured2 as OverrideTheme?
                val product = captured3 as ProductState
                // The pair carries the metafield key used to look up overrides, plus the badge
                // definition.
                val (metaFieldKey, badge) = p0 as Pair<String, BadgeDetail>
                // Text wins over image, so a badge that has both is rendered as a text label only.
                if (badge.text != null) {
                    val source = badge.sourceConfig?.source
                    // Case number of the badge source in the compiled switch table, -1 without a source.
                    val sourceCase = if (source == null) {
                        -1
                    } else {
                        ProductBadgeSwitchMap.`$SwitchMap$com$dorravex$model$theme$plp$super_cell$BadgeSource`[source.ordinal]
                    }
                    // Case 1 builds one label per override entry and case 2 reads a product
                    // metafield. Every other value, including -1 for a missing source, yields the
                    // plain label.
                    if (sourceCase != 1) {
                        if (sourceCase != 2) {
                            // The override theme's text label replaces the badge's own label when
                            // present.
                            val labelTheme = override?.text ?: badge.text
                            return listOf(TextInfo(labelTheme, null))
                        }
                        val attribute = badge.sourceConfig?.value
                        if (attribute != null) {
                            // The metafield value becomes the label's second field; a missing
                            // attribute or value yields no badge at all rather than an empty
                            // label.
                            val metaFieldValue = product.getValueByMetaFieldKey(attribute)
                            if (metaFieldValue != null) {
                                val labelTheme = override?.text ?: badge.text
                                return listOf(TextInfo(labelTheme, metaFieldValue))
                            }
                        }
                        return emptyList<TextInfo>()
                    } else {
                        // With no overrides for this metafield key, the result is an empty list.
                        val badgeOverride = badgeOverrides[metaFieldKey] ?: return emptyList<TextInfo>()
                        return badgeOverride.map { item ->
                            var labelTheme = override?.text ?: badge.text
                            if (item != null && labelTheme != null) {
                                // Each override field falls back to the base label on its own. For
                                // example, an override with a title but null colors keeps the base
                                // background, text colour and border colour and changes only the
                                // text.
                                val title = item.title ?: labelTheme.text
                                val backgroundColor = item.colors?.backgroundColor ?: labelTheme.backgroundColor
                                val fontColor = item.colors?.fontColor ?: labelTheme.textStyle.textColor
                                // The font colour goes into a copy of the text style and the
                                // border colour into a copy of the border style, so the base theme
                                // objects are not modified.
                                val textStyle = labelTheme.textStyle.copy(textColor = fontColor)
                                val borderColor = item.colors?.borderColor ?: labelTheme.borderStyle.color
                                labelTheme = labelTheme.copy(
                                    text = title,
                                    textStyle = textStyle,
                                    borderStyle = labelTheme.borderStyle.copy(color = borderColor),
                                    backgroundColor = backgroundColor,
                                )
                            }
                            TextInfo(labelTheme, null)
                        }
                    }
                } else if (badge.image != null) {
                    // The image theme may come from the override, but the URL is always read from
                    // the badge's own image.
                    val imageTheme = override?.image ?: badge.image
                    val url = badge.image?.url
                    return listOf(ImageInfo(imageTheme, url))
                } else {
                    return emptyList<TextInfo>()
                }
            }
            13 -> {
                val coroutineScope = captured1 as CoroutineScope
                val loginListener = captured2 as (LinkConfig?) -> Unit
                val quickLinkPageListener = captured3 as PagerState
                val linkConfig = p0 as LinkConfig?
                if (linkConfig?.type == LinkConfigType.Homepage) {
                    coroutineScope.launch(block = LinkPayloadCoroutine(linkConfig, quickLinkPageListener, null))
                } else {
                    loginListener.invoke(linkConfig)
                }
                return Unit
            }
            14 -> {
                val userToken = captured1 as String
                val wishlist = captured2 as List<ProductWishlistItem>
                val viewModel = captured3 as HomeViewModel
                val data = p0 as PageData
                val wishlistItems = data.wishlistItems
                // Every wishlist item is mapped with the boolean flag set to true.
                val products = wishlist.map { item ->
                    viewModel.productStateMapper.map(item.product, true)
                }
                // Adding a pair to a map returns a new map in which this token's entry replaces
                // any earlier one; only a copy of the PageData is returned.
                return data.copy(wishlistItems = wishlistItems + Pair(userToken, products))
            }
            15 -> {
                val path = captured1 as String?
                val onLoaded = captured2 as (WebView) -> Unit
                val headers = captured3 as LinkedHashMap<String, String>
                val webView = p0 as WebView
                // With a null path nothing is loaded, but onLoaded is still called.
                if (path != null) {
                    val url = URL(path)
                    val query = url.query
                    // A non-empty query is kept and the channel parameter is appended. For
                    // example, query a=1 becomes a=1&sales_channel=example_vendor, and an address
                    // with no query gets sales_channel=example_vendor alone.
                    val cleanParams = (if (query != null && query.length != 0) url.query + "&" else "") +
                        "sales_channel=example_vendor"
                    // Only protocol, host, port, path and the new query are kept, so any fragment
                    // is dropped. A port of -1 from an address without one makes the constructor
                    // use the protocol default. A malformed path throws MalformedURLException
                    // before anything loads.
                    val uri = URL(url.protocol, url.host, url.port, url.path + "?" + cleanParams).toString()
                    // The captured headers are sent with this request.
                    webView.loadUrl(uri, headers)
                }
                onLoaded.invoke(webView)
                return Unit
            }
            16 -> {
                val entry = captured1 as Map.Entry<*, *>
                val grid = captured2 as VCategoryGrid
                val onProductClick = captured3 as Function1<*, *>
                val lazyGridScope = p0 as LazyGridScope
                // The entry's value must be a List, and its size sets the number of grid cells.
                val size = (entry.value as List<*>).size
                val itemContent = ListItemContent(entry, grid, onProductClick, 4)
                lazyGridScope.items(size, itemContent = composableLambdaInstance(-1759903570, true, itemContent))
                return Unit
            }
            17 -> {
                val filteredProductList = captured1 as List<*>
                val designProps = captured2 as VRelatedProductsSelector
                val contentSlot = captured3 as Function2<*, *, *>
                val lazyRowScope = p0 as LazyListScope
                val size = filteredProductList.size
                // The slot lambda is passed through to the item content with the filtered list,
                // and the count comes from that same list.
                val itemContent = ListItemContent(filteredProductList, designProps, contentSlot, 6)
                lazyRowScope.items(size, itemContent = composableLambdaInstance(529077873, true, itemContent))
                return Unit
            }
            18 -> {
                val queryState = captured1 as State<String>
                val onSearchChange = captured2 as (String) -> Unit
                val keyboardController = captured3 as SoftwareKeyboardController?
                if ((queryState.value as CharSequence).length > 0) {
                    onSearchChange.invoke(queryState.value)
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                }
                return Unit
            }
            19 -> {
                val basketViewModel = captured1 as BasketViewModel
                val snackbarController = captured2 as SnackbarController?
                val context = captured3 as Context
                val product = p0 as ProductState
                // The item is removed first. The snackbar appears only when a controller is
                // present, and its text comes from a string resource resolved through the captured
                // context.
                basketViewModel.removeFromBasket(product)
                if (snackbarController != null) {
                    snackbarController.showSnackbar(context.getString(2131951659))
                }
                return Unit
            }
            20 -> {
                val cartUiState = captured1 as CartUiState
                val onProductClick = captured2 as Function1<*, *>
                val onRemoveItem = captured3 as Function2<*, *, *>
                val lazyColumnScope = p0 as LazyListScope
                val size = cartUiState.cartItems.size
                // The count comes from the cart items in the captured UI state, so the rows
                // reflect the state at the time this lambda runs.
                val itemContent = ListItemContent(cartUiState, onProductClick, onRemoveItem, 7)
                lazyColumnScope.items(size, itemContent = composableLambdaInstance(1392715624, true, itemContent))
                return Unit
            }
            // Cases 21 to 25 pass the captures and the argument straight to a helper function and
            // return its result.
            21 -> return HelpCenterCollectionDetailsScreenKt.c(
                captured1 as State<*>,
                captured2 as Function1<*, *>,
                captured3 as Function1<*, *>,
                p0 as LazyListScope,
            )
            22 -> return HomeContentScreenKt.g(
                captured1 as Function0<*>,
                captured2 as Function0<*>,
                captured3 as Function0<*>,
                p0 as SpaceItemType,
            )
            23 -> return ConversationDestinationKt.b(
                captured1 as androidx.lifecycle.LifecycleOwner,
                captured2 as ConversationViewModel,
                captured3 as Context,
                p0 as DisposableEffectScope,
            )
            24 -> return MultipleChoiceQuestionKt.a(
                captured1 as Answer,
                captured2 as Function1<*, *>,
                captured3 as String,
                p0 as String,
            )
            // Here the second capture is passed first. The secondary constructor stores its two
            // MutableState arguments in captured1 and captured3, which matches this order.
            25 -> return TextAttributeCollectorKt.g(
                captured2 as AttributeData,
                captured1 as MutableState<String>,
                captured3 as MutableState<Boolean>,
                p0 as String,
            )
            26 -> {
                val cartDao = captured1 as CartDaoImpl
                val cartCostData = captured2 as CartCostData
                val storeKey = captured3 as String?
                val connection = p0 as SQLiteConnection
                // The price column is bound to the serialized cost data and storeKey to the WHERE
                // clause; SQLite parameter indexes start at 1.
                val statement = connection.prepare("UPDATE cart SET price = ? WHERE storeKey = ?")
                try {
                    val jsonString = cartDao.cartCostDataConverter.fromCartCostData(cartCostData)
                    // Null values are bound as SQL NULL; a NULL storeKey matches no rows, because
                    // = NULL is never true in SQL.
                    if (jsonString == null) statement.bindNull(1) else statement.bindText(1, jsonString)
                    if (storeKey == null) statement.bindNull(2) else statement.bindText(2, storeKey)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            27 -> {
                val cartDao = captured1 as CartDaoImpl
                val storeKey = captured2 as String
                val cartEntity = captured3 as CartEntity
                val continuation = p0 as Continuation<Unit>
                val result = CartDaoImpl.refreshCartPriceInTransaction(cartDao, storeKey, cartEntity, continuation)
                // A suspended result is passed back unchanged so the caller suspends too; any
                // completed result is reported as Unit.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            28 -> {
                val fragmentManager = captured1 as FragmentManager
                val bookmarksFragment = captured2 as BookmarksFragment
                val containerId = captured3 as IntState
                // A fragment is added only when the FragmentManager finds none tagged Bookmarks,
                // which keeps repeated calls from stacking copies.
                if (fragmentManager.findFragmentByTag("Bookmarks") == null) {
                    val transaction = fragmentManager.beginTransaction()
                    // The container id is read from the IntState at call time.
                    transaction.replace(containerId.intValue, bookmarksFragment, "Bookmarks")
                    transaction.commit()
                }
                return Unit
            }
            else -> {
                val labelTheme = captured2 as LabelTheme
                val subtextSizeState = captured1 as State<IntSize>
                val imageSizeState = captured3 as State<IntSize>
                // Both axes use the label's position, which must be non-null. Widths feed the x
                // offset and heights the y offset, and both are read from the two size states at
                // call time.
                val x = calculateXOffset(
                    labelTheme.position!!,
                    subtextSizeState.value.width,
                    imageSizeState.value.width,
                )
                val y = calculateYOffset(
                    labelTheme.position!!,
                    subtextSizeState.value.height,
                    imageSizeState.value.height,
                )
                return IntOffset(x, y)
            }
        }
    }
}
