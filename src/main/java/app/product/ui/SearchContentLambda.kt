/*
 * Draws one of two search layouts from a single composable lambda object, and the constructor used
 * fixes the mode that decides which meaning each shared field has. The mode-0 constructor fills
 * the slots with a story product list, theme, visibility state, modifier, store and offset. The
 * mode-1 constructor fills the same slots with the smart search page state, shop view state,
 * navigator, theme, customer and link handler. invoke casts every field back to the type its mode
 * stored, so a field holding any other type throws ClassCastException. Mode 0 emits either a
 * loading indicator or a horizontally scrolling product list with a swipe input handler. Mode 1
 * emits the suggestion, collection and carousel sections in that order.
 */
@file:OptIn(InternalComposeApi::class)

package app.product.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose.bridge.UiKitComposeCalls as ComposeComponents
import app.config.VennConfig as ConfigProvider
import app.config.InfoConfigProvider
import preferences.VennSharedPreferences as CustomerProvider
import app.links.AppNavigator
import app.cart.AppHelpers.Companion.getProductCellOptionsFor
import app.shop.ShopViewState
import app.compose.bridge.ProductComposeCalls.productsSection as SmartSearchCarousel
import app.compose.bridge.ProductComposeCalls.collectionsSection as SmartSearchCollections
import app.compose.bridge.ProductComposeCalls.searchesSection as SmartSearchScreens
import app.compose.bridge.ProductComposeCalls.ProductList
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme
import androidx.compose.ui.Alignment
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.modifiers.applyBackgroundColor
import app.product.detail.StoryComposables

// Mode 0 draws the story product row, mode 1 the smart search sections.
class SearchContentLambda private constructor(
    val mode: Int,
    val content: Any?,
    val themeOrViewState: Any?,
    val navigatorOrVisibility: Any?,
    val modifierOrTheme: Any?,
    val onProductClick: (Any?) -> Any?,
    val configProvider: ConfigProvider,
    val ownerOrCustomer: Any?,
    val onSearch: (Any?, Any?) -> Any?,
    val onCollectionClick: (Any?) -> Any?,
    val onSearchSubmit: (Any?) -> Any?,
    val linkHandlerOrOffset: Any?,
    val onWishlistClick: (Any?) -> Any?,
    val onCloseClick: (Any?) -> Any?,
    val onFilterClick: (Any?) -> Any?,
    val onCarouselChange: (Any?) -> Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds mode 1, where the fields carry their second meaning: the navigator goes into
     * navigatorOrVisibility, the theme into modifierOrTheme, the customer into ownerOrCustomer and
     * onLinkClick into linkHandlerOrOffset, and invoke's smart search branch reads them back with
     * matching casts.
     */
    constructor(
        smartSearchPageState: SmartSearchPageState,
        shopViewState: ShopViewState,
        appNavigator: AppNavigator,
        smartSearchTheme: SmartSearchTheme?,
        onProductClick: (Any?) -> Any?,
        infoConfigProvider: InfoConfigProvider,
        customer: Customer?,
        onSearch: (Any?, Any?) -> Any?,
        onCollectionClick: (Any?) -> Any?,
        onSearchSubmit: (Any?) -> Any?,
        onLinkClick: (Any?, Any?) -> Any?,
        onWishlistClick: (Any?) -> Any?,
        onCloseClick: (Any?) -> Any?,
        onFilterClick: (Any?) -> Any?,
        onCarouselChange: (Any?) -> Any?
    ) : this(
        1,
        smartSearchPageState,
        shopViewState,
        appNavigator,
        smartSearchTheme,
        onProductClick,
        infoConfigProvider,
        customer,
        onSearch,
        onCollectionClick,
        onSearchSubmit,
        onLinkClick,
        onWishlistClick,
        onCloseClick,
        onFilterClick,
        onCarouselChange
    )

    /**
     * Builds mode 0, whose parameter order differs from the field order, so the delegation
     * reorders the arguments: offset, last here, lands in linkHandlerOrOffset and store lands in
     * ownerOrCustomer. configProvider is typed ConfigProvider, but invoke casts it to
     * InfoConfigProvider when products are present, so any other ConfigProvider throws at that
     * point.
     */
    constructor(
        products: List<*>,
        storyTheme: StoryTheme,
        visibility: MutableState<Boolean>,
        modifier: Modifier,
        configProvider: ConfigProvider,
        store: StoryFragment,
        onProductClick: (Any?) -> Any?,
        onCollectionClick: (Any?) -> Any?,
        onSearchSubmit: (Any?) -> Any?,
        onSearch: (Any?, Any?) -> Any?,
        onWishlistClick: (Any?) -> Any?,
        onCloseClick: (Any?) -> Any?,
        onFilterClick: (Any?) -> Any?,
        onCarouselChange: (Any?) -> Any?,
        offset: FloatState
    ) : this(
        0,
        products,
        storyTheme,
        visibility,
        modifier,
        onProductClick,
        configProvider,
        store,
        onSearch,
        onCollectionClick,
        onSearchSubmit,
        offset,
        onWishlistClick,
        onCloseClick,
        onFilterClick,
        onCarouselChange
    )

    /**
     * o1 is never read; o2 must be the n0.l composer and o3 an Int flag word, which only mode 1
     * reads. Every path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Every mode other than 0 takes the smart search branch, so the value 1 set by the mode-1
        // constructor is never compared directly.
        when (mode) {
            0 -> {
                // These casts read back what the mode-0 constructor stored; a mismatch throws
                // here, before anything is emitted.
                val products = content as List<*>
                val storyTheme = themeOrViewState as StoryTheme
                val visibility = navigatorOrVisibility as MutableState<Boolean>
                val modifier = modifierOrTheme as Modifier
                val store = ownerOrCustomer as StoryFragment
                val offset = linkHandlerOrOffset as FloatState
                val composer = o2 as Composer
                // Emptiness alone picks the branch: an empty list shows a loading indicator rather
                // than an empty state, so the row keeps showing it until a later call passes a
                // non-empty list.
                val isEmpty = products.isEmpty()
                val shape = RectangleShape
                val baseModifier = Modifier
                // This marker is compared by identity with what M() returns to decide whether the
                // swipe handler and the goToProduct reference below must be built again.
                val empty = Composer.Empty
                if (isEmpty) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1613070221)
                    // The empty branch builds its chain from baseModifier rather than the caller's
                    // modifier, so the passed modifier only takes effect once products exist; both
                    // branches take the background colour from storyTheme and the shape from
                    // G0.L_2.a.
                    val backgroundModifier = baseModifier
                        .heightIn(max = 300.dp)
                        .fillMaxWidth(1.0f)
                        .applyBackgroundColor(
                            storyTheme.backgroundColor,
                            shape
                        )
                    val changed = composerImpl.changed(visibility)
                    var handler = composerImpl.rememberedValue()
                    // A new handler is built only when g(visibility) is true or M() returned the
                    // marker; otherwise the object M() returned is used as is. The last argument,
                    // 0 here and 1 in the product branch, is the only difference between the two
                    // handlers.
                    if (changed || handler === empty) {
                        handler = SwipeDismissInputHandler(offset, visibility, 0)
                        composerImpl.updateRememberedValue(handler)
                    }
                    // The handler goes on top of the whole background chain, so it covers the area
                    // around the spinner as well.
                    val inputModifier = backgroundModifier.pointerInput(Unit, handler as PointerInputEventHandler)
                    val measurePolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composerImpl, inputModifier)
                    val nodeFactory = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    // O decides between l(nodeFactory) and m0(); after either, the measure policy,
                    // the local map and the materialized modifier are handed to n0.b_2.A in that
                    // order.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setCompositeKey = ComposeUtils.setKeyHash()
                    // The composite key is written through A0.a_2.v only when O is set or M() no
                    // longer equals the key read before the node.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        ComposeUtils.updateKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                    // The spinner is placed inside the node just set up, using alignment z0.c_2.e
                    // on baseModifier.
                    ComposeComponents.loadingIndicator(
                        ProductComposeCalls.align(ProductComposeCalls.boxScope(), baseModifier, Alignment.Center),
                        null,
                        composerImpl,
                        0,
                        2
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1611465692)
                    // Unlike the empty branch, this chain starts from the caller's modifier before
                    // adding the theme background.
                    val backgroundModifier = modifier
                        .fillMaxWidth(1.0f)
                        .height(350.dp)
                        .applyBackgroundColor(
                            storyTheme.backgroundColor,
                            shape
                        )
                        .padding(vertical = 8.dp)
                    val changed = composerImpl.changed(visibility)
                    var handler = composerImpl.rememberedValue()
                    if (changed || handler === empty) {
                        handler = SwipeDismissInputHandler(offset, visibility, 1)
                        composerImpl.updateRememberedValue(handler)
                    }
                    val inputModifier = backgroundModifier.pointerInput(Unit, handler as PointerInputEventHandler)
                    // Each cell's modifier is built from baseModifier with 180, so it does not
                    // inherit the caller's modifier.
                    val cellModifier = baseModifier.width(180.dp)
                    // Cards use VERTICAL orientation, which also selects the cell options, while
                    // the list itself scrolls horizontally.
                    val orientation = ProductCardOrientation.VERTICAL
                    val configProvider = this.configProvider
                    val options = getProductCellOptionsFor(configProvider, orientation)
                    val scrollOrientation = Orientation.Horizontal
                    // Styles come from the ProductGridCell screen configuration; this cast is
                    // where a configProvider that is not an InfoConfigProvider throws.
                    val styles = VennStyles.getStyle(
                        (configProvider as InfoConfigProvider).getStyleConfig(),
                        ScreenConfigurations.ProductGridCell
                    )
                    // The customer is read from the store's session on every call, and its
                    // provider must be a CustomerProvider or the cast throws.
                    val customer = (store.getSession().customerProvider as CustomerProvider).customer
                    val navigator = store.getRouter()
                    // Same rebuild rule as the handler, checked against the router from store: a
                    // new reference bound to that navigator and naming AppNavigator.goToProduct is
                    // made when i(navigator) is true or the marker comes back.
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var goToProduct = composerImpl.rememberedValue()
                    if (navigatorChanged || goToProduct === empty) {
                        goToProduct = TwoArgActionReference(
                            2,
                            navigator,
                            AppNavigator::class.java,
                            "goToProduct",
                            "goToProduct(Ljava/lang/String;Lcom/dorravex/model/api/product/Product;Ljava/util/List;)V",
                            0,
                            0
                        )
                        composerImpl.updateRememberedValue(goToProduct)
                    }
                    // ProductList gets goToProduct cast to Function2 plus every constructor
                    // callback; the nulls and false values fill optional slots, and the four
                    // trailing integers are passed through unchanged.
                    ProductList(
                        inputModifier, false, null, null, null, products, orientation, scrollOrientation, styles,
                        null, options, false, cellModifier, null, customer,
                        goToProduct as Function2<Any?, Any?, Any?>,
                        onProductClick, onCollectionClick, onSearchSubmit, onSearch, null,
                        StoryComposables.defaultSlot, null, null,
                        onWishlistClick, onCloseClick, onFilterClick, onCarouselChange,
                        composerImpl, 14180400, 384, 48, 13642252
                    )
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                // The mode-1 casts; smartSearchTheme and customer may be null, and a null theme or
                // null smartSearchOptions gives each section below null options through the ?.
                // chains.
                val smartSearchPageState = content as SmartSearchPageState
                val shopViewState = themeOrViewState as ShopViewState
                val appNavigator = navigatorOrVisibility as AppNavigator
                val smartSearchTheme = modifierOrTheme as SmartSearchTheme?
                val infoConfigProvider = configProvider as InfoConfigProvider
                val customer = ownerOrCustomer as Customer?
                val onLinkClick = linkHandlerOrOffset as (Any?, Any?) -> Any?
                val composer = o2 as Composer
                val changedFlags = o3 as Int
                // Worked values: flags 16 give 16 and 0x11 = 16, so shouldCompose is false; flags
                // 17 give 17 and flags 0 give 0, so shouldCompose is true. forceFlag keeps only
                // bit 0.
                val shouldCompose = (changedFlags and 0x11) != 16
                val forceFlag = changedFlags and 1
                val composerImpl = composer as Composer
                // The three sections are emitted only when P returns true; otherwise S() is called
                // and none of them is drawn in this call.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Sections run in a fixed order, suggestions first; each gets the same page
                    // state and view state but its own part of smartSearchOptions.
                    SmartSearchScreens(
                        smartSearchPageState,
                        shopViewState,
                        appNavigator,
                        smartSearchTheme?.smartSearchOptions?.suggestion,
                        composerImpl,
                        0
                    )
                    // The collections section is the only one that receives onProductClick.
                    SmartSearchCollections(
                        smartSearchPageState,
                        shopViewState,
                        onProductClick,
                        smartSearchTheme?.smartSearchOptions?.collection,
                        composerImpl,
                        0
                    )
                    // The carousel takes the remaining callbacks, including onLinkClick read from
                    // linkHandlerOrOffset, plus the customer, which may be null.
                    SmartSearchCarousel(
                        smartSearchPageState,
                        shopViewState,
                        infoConfigProvider,
                        appNavigator,
                        smartSearchTheme?.smartSearchOptions?.carousel,
                        customer,
                        onSearch,
                        onCollectionClick,
                        onSearchSubmit,
                        onLinkClick,
                        onWishlistClick,
                        onCloseClick,
                        onFilterClick,
                        onCarouselChange,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
