/*
 * Draws one of three composable cells, chosen by which constructor built the object: a horizontal
 * product row for smart search, a recommendations row with optional body text, or a basket upsell
 * section. Each constructor stores its typed arguments in shared untyped fields and fixes variant,
 * and invoke casts them back according to variant. Both product branches end in ProductListContent
 * with vertical cards. The basket branch first wraps three callbacks and then calls
 * BasketUpsellSection.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.smartsearch.ui

import androidx.compose.foundation.gestures.Orientation as v0_2
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy as A_2
import androidx.compose.foundation.layout.Arrangement
import app.compose.bridge.ListingComposeCalls
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import app.basket.ViewState as BasketViewState
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import app.compose.screens.VennStylesResolver as StylesResolver
import labels.LabelContent
import app.links.AppNavigator
import app.compose.bridge.UiKitComposeCalls
import app.config.VennConfig
import app.shop.ShopViewState
import app.startup2.ProductListContent
import com.dorravex.model.config.ThemeConfig
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.VProductRecommendations
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.runtime.Composer as p_2
import com.dorravex.model.shared.product.ProductState
import app.ui.locals.LocalConfig
import androidx.compose.ui.Modifier as r_2

/**
 * Composable content shared by three screens, chosen by [variant]:
 * 0 = smart search product row, 1 = product recommendations, 2 = basket item.
 */
class SmartSearchCellContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors. invoke handles 0 and 1 explicitly and treats any other value
     * as the basket case.
     */
    val variant: Int
    /**
     * Typed Any because each variant stores a different type here. invoke casts it back by
     * variant, so a value that does not match variant throws ClassCastException.
     */
    val shop: Any
    /**
     * Holds VennConfig in variant 0, a Map.Entry whose value carries the products in variant 1,
     * and BasketViewState in variant 2.
     */
    val config: Any
    val customer: Customer?
    val onClick: Function2<*, *, *>
    val onNavigate: Function1<*, *>
    val onFilter: Function1<*, *>
    /**
     * Holds an AppNavigator in variant 0, a Function1 in variant 1 and a Function2 in variant 2.
     */
    val navigator: Any
    val onSwipe: Function2<*, *, *>
    val onRemove: Function1<*, *>
    val onRetry: Function1<*, *>
    val onExpand: Function1<*, *>
    /**
     * Holds a Function1 in variants 0 and 1 but a Function3 in variant 2, which is why its
     * declared type is the general Function.
     */
    val listener: Function<*>

    constructor(
        shop: ShopViewState,
        config: VennConfig,
        customer: Customer?,
        onClick: Function2<*, *, *>,
        onNavigate: Function1<*, *>,
        onFilter: Function1<*, *>,
        navigator: AppNavigator,
        onSwipe: Function2<*, *, *>,
        onRemove: Function1<*, *>,
        onRetry: Function1<*, *>,
        onExpand: Function1<*, *>,
        listener: Function1<*, *>,
    ) {
        this.variant = 0
        this.shop = shop
        this.config = config
        this.customer = customer
        this.onClick = onClick
        this.onNavigate = onNavigate
        this.onFilter = onFilter
        this.navigator = navigator
        this.onSwipe = onSwipe
        this.onRemove = onRemove
        this.onRetry = onRetry
        this.onExpand = onExpand
        this.listener = listener
    }

    /**
     * Parameter names follow the shared fields, not the values: shop receives the BasketTheme,
     * config the BasketViewState, and navigator a plain Function2.
     */
    constructor(
        shop: BasketTheme,
        config: BasketViewState,
        customer: Customer,
        listener: Function3<*, *, *, *>,
        onNavigate: Function1<*, *>,
        onClick: Function2<*, *, *>,
        onFilter: Function1<*, *>,
        onSwipe: Function2<*, *, *>,
        onRemove: Function1<*, *>,
        onRetry: Function1<*, *>,
        onExpand: Function1<*, *>,
        navigator: Function2<*, *, *>,
    ) {
        this.variant = 2
        this.shop = shop
        this.config = config
        this.customer = customer
        this.listener = listener
        this.onNavigate = onNavigate
        this.onClick = onClick
        this.onFilter = onFilter
        this.onSwipe = onSwipe
        this.onRemove = onRemove
        this.onRetry = onRetry
        this.onExpand = onExpand
        this.navigator = navigator
    }

    /**
     * onRemove comes before onSwipe here, the reverse of the first constructor's order.
     */
    constructor(
        shop: VProductRecommendations,
        config: Map.Entry<*, *>,
        customer: Customer,
        onClick: Function2<*, *, *>,
        onNavigate: Function1<*, *>,
        onFilter: Function1<*, *>,
        onRemove: Function1<*, *>,
        onSwipe: Function2<*, *, *>,
        onRetry: Function1<*, *>,
        onExpand: Function1<*, *>,
        listener: Function1<*, *>,
        navigator: Function1<*, *>,
    ) {
        this.variant = 1
        this.shop = shop
        this.config = config
        this.customer = customer
        this.onClick = onClick
        this.onNavigate = onNavigate
        this.onFilter = onFilter
        this.onRemove = onRemove
        this.onSwipe = onSwipe
        this.onRetry = onRetry
        this.onExpand = onExpand
        this.listener = listener
        this.navigator = navigator
    }

    /**
     * p1 is cast to w1.f_2 in variants 0 and 1 and to the lazy item receiver in variant 2. p2 must
     * be a p_2 and p3 an Int in every branch, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val searchState = shop as ShopViewState
                val themeConfig = config as VennConfig
                val appNavigator = navigator as AppNavigator
                val listenerAction = listener as Function1<*, *>
                val height = p1 as Dp
                val composer = p2 as p_2
                var changed = p3 as Int
                // Example: with p3 = 0 and composer.d(height.a) true, changed becomes 4. Then (4
                // and 0x13) is 0, not 18, so the second argument to composer.P is true. If p3
                // already has a bit of 6 set, composer.d is not called.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(height.value)) 4 else 2)
                }
                // When composer.P returns false, only composer.S runs and no content is emitted.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val listModifier: r_2 = Modifier.height(height)
                    val cardModifier: r_2 = Modifier.width(180.dp)
                    val isLoading = searchState.isLoading
                    val orientation = ProductCardOrientation.VERTICAL
                    val listOrientation = v0_2.Horizontal
                    // Styles come from the stored VennConfig here, whereas variant 1 reads
                    // LocalConfig through the composer.
                    val styles: VennStyles = StylesResolver.resolveStyles(themeConfig, ScreenConfigurations.ProductGridCell)
                    val origin = ScreenOrigin.SMART_SEARCH
                    val products = searchState.searchMappedProducts
                    // Remembered callback, recreated only when the navigator instance changes.
                    val navigatorChanged = composer.changedInstance(appNavigator)
                    var navigatorAction = composer.rememberedValue()
                    // The stored value is also replaced when it equals n0.k_2.a, so a callback is
                    // built even when navigatorChanged is false.
                    if (navigatorChanged || navigatorAction == Composer.Empty) {
                        navigatorAction = { product: ProductState -> appNavigator.showRestockNotification(product.id) }
                        composer.updateRememberedValue(navigatorAction)
                    }
                    // This is a positional call. The navigator callback sits where variant 1
                    // passes onRemove, and onRemove moves further back, so the same slot carries
                    // different fields in each branch. Of the trailing integers, only the first
                    // differs from variant 1's.
                    ListingComposeCalls.ProductListContent(
                        listModifier, isLoading, origin, null, null, products, orientation, listOrientation, styles,
                        null, null, false, cardModifier, null, customer, onClick, onNavigate, onFilter,
                        navigatorAction as Function1<*, *>, onSwipe, null, resultsLambda, null, null,
                        onRemove, onRetry, onExpand, listenerAction, composer, 14180736, 384, 48, 13643272,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val recommendations = shop as VProductRecommendations
                val entry = config as Map.Entry<*, *>
                val listenerAction = listener as Function1<*, *>
                val navigatorAction = navigator as Function1<*, *>
                val height = p1 as Dp
                val composer = p2 as p_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(height.value)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Column with top arrangement and start alignment.
                    val measurePolicy: A_2 = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Read before the column's properties are written, then compared below to
                    // decide whether A0.a_2.v runs.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: m0_2 = composer.currentCompositionLocalMap
                    val columnModifier: r_2 = ComposeUtils.materialize(composer, Modifier)
                    val factory = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    // The key hash is written only when composer.O is true or the composer's
                    // stored value differs, so an unchanged hash is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
                    val bodyText = recommendations.bodyText
                    // Both branches pass a distinct key to composer.Y and close with
                    // composer.p(false). With no bodyText, nothing is drawn above the product
                    // list.
                    if (bodyText == null) {
                        composer.startReplaceGroup(-1685807653)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1685807652)
                        UiKitComposeCalls.LabelWithDefaults(
                            Modifier.fillMaxWidth(1.0f), null, 0, 0, null, bodyText, recommendations.toTextLabel(),
                            null, null, null, null, 0, null, false, null, null, composer, 6, 0, 65438,
                        )
                        composer.endReplaceGroup()
                    }
                    val listModifier: r_2 = Modifier.height(height)
                    val cardModifier: r_2 = Modifier.width(180.dp)
                    val origin = ScreenOrigin.PDP
                    val listOrientation = v0_2.Horizontal
                    val orientation = ProductCardOrientation.VERTICAL
                    // VennConfig is read from LocalConfig because config holds only the
                    // product entry in this variant.
                    val styles: VennStyles = StylesResolver.resolveStyles(
                        composer.consume(LocalConfig),
                        ScreenConfigurations.ProductGridCell,
                    )
                    // Example: a productLimit of 4 with ten products yields the first four, three
                    // products yield all three, and a limit of 0 gives an empty row. Without a
                    // limit, entry.value must itself be a List or the cast throws, while the
                    // limited path accepts any Iterable.
                    val products: List<*> = if (recommendations.productLimit != null) {
                        val value = entry.value as Iterable<*>
                        val productLimit = recommendations.productLimit
                        value.take(productLimit!!)
                    } else {
                        entry.value as List<*>
                    }
                    // The loading flag is always false here, and the origin is PDP. listenerAction
                    // and navigatorAction take the last two callback slots.
                    ListingComposeCalls.ProductListContent(
                        listModifier, false, origin, null, null, products, orientation, listOrientation, styles,
                        null, null, false, cardModifier, null, customer, onClick, onNavigate, onFilter, onRemove,
                        onSwipe, null, resultsLambda, null, null, onRetry, onExpand,
                        listenerAction, navigatorAction, composer, 14180784, 384, 48, 13643272,
                    )
                    // Only this branch calls composer.p(true), after the column's children are
                    // emitted.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val basketTheme = shop as BasketTheme
                val basketState = config as BasketViewState
                val listenerAction = listener as Function3<*, *, *, *>
                val navigatorAction = navigator as Function2<*, *, *>
                // Receiver of the lazy item block; must not be null.
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as p_2
                // Unlike the product branches, changed is never widened here, and the check uses
                // mask 0x11 against 16.
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier: r_2 = Modifier.fillMaxWidth(1.0f)
                    // Each of the three callbacks below is wrapped and stored. A wrapper is
                    // rebuilt only when composer.g returns true for its source lambda or the
                    // stored value equals n0.k_2.a.
                    val listenerChanged = composer.changed(listenerAction)
                    var itemAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (listenerChanged || itemAction == empty) {
                        // Wraps the Function3 listener, and BasketUpsellSection receives the
                        // wrapper cast to Function2.
                        itemAction = { product: Any?, attributes: Any? -> (listenerAction as Function3<Any?, Any?, Any?, Any?>).invoke(product, attributes, null) }
                        composer.updateRememberedValue(itemAction)
                    }
                    val clickHandler = onClick
                    val clickChanged = composer.changed(clickHandler)
                    var itemClick = composer.rememberedValue()
                    if (clickChanged || itemClick == empty) {
                        // The Function2 onClick is wrapped and handed on as a Function1.
                        itemClick = { product: Any? -> (clickHandler as Function2<Any?, Any?, Any?>).invoke(product, 1) }
                        composer.updateRememberedValue(itemClick)
                    }
                    val navigatorChanged = composer.changed(navigatorAction)
                    var itemNavigation = composer.rememberedValue()
                    if (navigatorChanged || itemNavigation == empty) {
                        // The Function2 navigator becomes the Function1 passed as the section's
                        // last callback.
                        itemNavigation = { productId: Any? -> (navigatorAction as Function2<Any?, Any?, Any?>).invoke(productId, null) }
                        composer.updateRememberedValue(itemNavigation)
                    }
                    // Only the three wrapped callbacks replace their sources. onNavigate,
                    // onFilter, onSwipe, onRemove, onRetry and onExpand pass through unchanged.
                    ListingComposeCalls.renderBasketUpsell(
                        modifier, basketTheme, basketState, customer, itemAction as Function2<*, *, *>, onNavigate,
                        itemClick as Function1<*, *>, onFilter, onSwipe, onRemove, onRetry, onExpand,
                        itemNavigation as Function1<*, *>, composer, 6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned for every variant, including the paths that only call composer.S.
        return Unit
    }
}
