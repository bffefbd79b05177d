/*
 * Renders one of two Compose layouts, chosen by switchId, which each constructor fixes: the basket
 * screen (0) or the story products panel (1). Both constructors store their arguments in shared,
 * loosely typed fields. invoke casts those fields back to the types the matching constructor
 * accepted, so what a field holds depends on which constructor ran. The basket layout shows one of
 * three things: a loading box, an empty-basket message, or a box with the item column and a footer
 * holding the summary, an optional message and the checkout label. The story layout shows a
 * loading indicator box when its product list is empty; otherwise it shows a product grid whose
 * cells are built by StoryProductCellLambda from the stored callbacks.
 */
package app.basket3

import app.compose.bridge.CompositeKeyHashes as a_2
import androidx.compose.animation.AnimatedVisibilityScope as E_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement as m
import runtime.ComposeUtils as s
import androidx.compose.foundation.layout.PaddingValues as s0_2
import runtime.ComposeUtils as z_2
import androidx.compose.ui.input.pointer.pointerInput
import uinode.ComposeNodeCompanion as j_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.basket.ViewState as BasketState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.PoolsComposeCalls
import app.compose.bridge.ProductComposeCalls
import runtime.ComposeUtils
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import ui.ModifierMaterializer
import app.basket.ui.BasketComposables
import app.callbacks.CallbackLambda
import app.ui.compose2.LoadingIndicator
import app.compose.screens.VennStylesResolver
import androidx.compose.ui.platform.LocalContext
import app.compose.bridge.AccountComposeCalls
import app.compose.screens.composeIn
import app.config.VennConfig
import app.config.VennConfig as ConfigProvider
import app.basket.formatter.CurrencyUtils as PriceFormatter
import app.functions.ComposableFunction3
import app.product.ui.SwipeDismissInputHandler as PointerInputLambda
import app.list.ItemsLambda
import app.ui.locals.LocalConfig as ConfigLocals
import app.theme.ThemeLocals
import app.ui.modifiers.applyBackgroundColor
import app.story.StoryProductCellLambda
import app.ui.GridMetrics
import app.ui.ProductGrids
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.story.StoryTheme
import labels.LabelRenderer
import androidx.compose.runtime.FloatState as X_2
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.Composer.Companion as k_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.ui.Alignment.Companion as c_2
import androidx.compose.ui.Modifier.Companion as o_2
import androidx.compose.ui.Modifier as r_2

/**
 * Composable content shared by the basket screen (switchId 0) and the story products panel (switchId 1).
 */
class BasketContentLambda : ComposableFunction3 {
    /**
     * Selects the branch in invoke. The basket constructor sets it to 0 and the story constructor
     * sets it to 1; any value other than 0 takes the story branch.
     */
    @JvmField val switchId: Int
    /**
     * Holds a BasketState for switchId 0 and a List of products for switchId 1. invoke casts it by
     * mode, and only the matching constructor makes that cast succeed.
     */
    @JvmField val state: Any
    /**
     * Cast to VennConfig wherever theme or app configuration is read, so callers must pass a
     * VennConfig in both modes even though the parameter type is ConfigProvider.
     */
    @JvmField val themeProvider: ConfigProvider
    /**
     * Holds a PriceFormatter in basket mode, used to format the subtotal. In story mode it holds a
     * StoryTheme, which supplies the loading background color and is passed on to each cell.
     */
    @JvmField val variant: Any
    /**
     * Holds a BasketTheme in basket mode, handed to BasketItemList. In story mode it holds an
     * a0_2, passed to PointerInputLambda and StoryProductCellLambda.
     */
    @JvmField val themeData: Any
    /**
     * Optional customer passed unchanged to BasketItemList, or to ProductGrid and the story cells;
     * a null value is passed along as is.
     */
    @JvmField val customer: Customer?
    @JvmField val interaction: Any
    /**
     * Passed to the item list in basket mode and to each story cell. In the basket fallback list
     * it is one of the inputs whose change rebuilds ItemsLambda.
     */
    @JvmField val onItemClick: Function1<*, *>
    /**
     * Forwarded unchanged to BasketItemList or StoryProductCellLambda; this class never calls it
     * directly.
     */
    @JvmField val onCartAction: Function2<*, *, *>
    @JvmField val onRemove: Function1<*, *>
    /**
     * Like onItemClick, a change to it rebuilds the fallback ItemsLambda in basket mode.
     */
    @JvmField val onWishlist: Function2<*, *, *>
    /**
     * onQuantityChange, onApply and onDismiss are passed through to the list or cell composable
     * and are not called here.
     */
    @JvmField val onQuantityChange: Function1<*, *>
    @JvmField val onApply: Function1<*, *>
    @JvmField val onDismiss: Function1<*, *>
    /**
     * Holds a Function2 forwarded to BasketItemList in basket mode, and an r_2 in story mode,
     * handed to StoryProductCellLambda as its first argument.
     */
    @JvmField val onLoad: Any
    /**
     * Holds a Function2 forwarded to BasketItemList in basket mode, and a Function1 forwarded to
     * each story cell in story mode.
     */
    @JvmField val headerState: Function<*>
    /**
     * In basket mode this is a Function0 passed into the checkout label's LabelRenderer.Label
     * call. In story mode it is a Function1 forwarded to the cells.
     */
    @JvmField val footerState: Function<*>

    /**
     * Basket-mode constructor. It fixes switchId at 0 and stores each argument in the field of the
     * same name, so invoke can later cast them back to these exact types.
     */
    constructor(
        state: BasketState,
        themeProvider: ConfigProvider,
        variant: PriceFormatter,
        themeData: BasketTheme,
        customer: Customer?,
        interaction: ComposableFunction3,
        onItemClick: Function1<*, *>,
        onCartAction: Function2<*, *, *>,
        onRemove: Function1<*, *>,
        onWishlist: Function2<*, *, *>,
        onQuantityChange: Function1<*, *>,
        onApply: Function1<*, *>,
        onDismiss: Function1<*, *>,
        onLoad: Function2<*, *, *>,
        headerState: Function2<*, *, *>,
        footerState: Function0<*>,
    ) {
        this.switchId = 0
        this.state = state
        this.themeProvider = themeProvider
        this.variant = variant
        this.themeData = themeData
        this.customer = customer
        this.interaction = interaction
        this.onItemClick = onItemClick
        this.onCartAction = onCartAction
        this.onRemove = onRemove
        this.onWishlist = onWishlist
        this.onQuantityChange = onQuantityChange
        this.onApply = onApply
        this.onDismiss = onDismiss
        this.onLoad = onLoad
        this.headerState = headerState
        this.footerState = footerState
    }

    /**
     * Story-mode constructor, which fixes switchId at 1. Its parameter order differs from the
     * basket constructor: state, variant and themeData come first and themeProvider sits in the
     * middle. Positional callers must follow this list, not the other one.
     */
    constructor(
        state: List<*>,
        variant: StoryTheme,
        themeData: a0_2<Boolean>,
        customer: Customer?,
        interaction: X_2,
        themeProvider: ConfigProvider,
        onLoad: r_2,
        onCartAction: Function2<*, *, *>,
        onItemClick: Function1<*, *>,
        onRemove: Function1<*, *>,
        onQuantityChange: Function1<*, *>,
        onWishlist: Function2<*, *, *>,
        onApply: Function1<*, *>,
        onDismiss: Function1<*, *>,
        headerState: Function1<*, *>,
        footerState: Function1<*, *>,
    ) {
        this.switchId = 1
        this.state = state
        this.variant = variant
        this.themeData = themeData
        this.customer = customer
        this.interaction = interaction
        this.themeProvider = themeProvider
        this.onLoad = onLoad
        this.onCartAction = onCartAction
        this.onItemClick = onItemClick
        this.onRemove = onRemove
        this.onQuantityChange = onQuantityChange
        this.onWishlist = onWishlist
        this.onApply = onApply
        this.onDismiss = onDismiss
        this.headerState = headerState
        this.footerState = footerState
    }

    /**
     * Takes the receiver scope, the composer and the changed bitmask, and always returns Unit. It
     * relies on the casts below matching what the constructor stored; if they do not match, a
     * ClassCastException is thrown.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These three values are read once and used by both branches: the box scope for the align
        // calls, emptyValue for comparison with values read back from the composer, and the shape
        // passed to the background calls.
        val boxScope = ProductComposeCalls.boxScope()
        val emptyValue = k_2.Empty
        val rectangleShape = RectangleShape
        when (switchId) {
            0 -> {
                val basketState = state as BasketState
                val priceFormatter = variant as PriceFormatter
                val basketTheme = themeData as BasketTheme
                val itemContent = interaction as ComposableFunction3
                val loadCallback = onLoad as Function2<*, *, *>
                val headerCallback = headerState as Function2<*, *, *>
                val checkoutCallback = footerState as Function0<*>
                // In basket mode the receiver is an s0_2, applied as padding to both the content
                // box and the empty-basket box.
                val paddingValues = receiver as s0_2
                val composer = composerArg as androidx.compose.runtime.Composer
                // changed is a var because its low bits may be filled in below, before the
                // shouldCompose test reads them.
                var changed = changedArg as Int
                val startAlignment = c_2.Start
                val centerAlignment = c_2.Center
                // When the bits under mask 6 are both clear, the code ORs in 4 or 2 depending on
                // g(paddingValues), so the test below always sees one of those bits set.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as p_2).changed(paddingValues)) 4 else 2)
                }
                // shouldCompose is false only when the bits under mask 0x13 equal 18. For example,
                // changed 18 gives 18 and 19 = 18, so false; changed 4 gives 0, so true; changed
                // 19 gives 19, so true.
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                val composerImpl = composer as p_2
                // When P(forceBit, shouldCompose) returns false, no layout is built and only S()
                // runs, in the else branch.
                if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
                    val isLoading = basketState.isLoading
                    val items = basketState.cartItems
                    // Loading takes priority over items: while isLoading is true, nothing from
                    // items is drawn, even if the list is non-empty.
                    if (isLoading) {
                        composerImpl.startReplaceGroup(-13286426)
                        // Full-size box showing the loading indicator
                        val fillModifier = Modifier.fillMaxSize()
                        val measurePolicy = s.boxPolicy(centerAlignment, false)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composerImpl, fillModifier)
                        val nodeFactory = j_2.Constructor
                        // This node sequence repeats for every box and column in the file. It
                        // calls c0, then l(nodeFactory) when O is true and m0 otherwise, then
                        // applies the policy, locals, key hash and modifier through n0.b_2.A in
                        // that order.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.set(measurePolicy, j_2.SetMeasurePolicy, composerImpl)
                        ComposeUtils.set(localMap, j_2.SetResolvedCompositionLocals, composerImpl)
                        val setKeyHash = j_2.SetCompositeKeyHash
                        // a_2.v runs only when O is true or the value from M() differs from
                        // keyHash, so an unchanged hash skips that call.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            a_2.apply(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        ComposeUtils.set(materialized, j_2.SetModifier, composerImpl)
                        // The loading content receives the ThemeConfig read from
                        // ThemeLocals.localThemeConfig; the cast fails if that local holds another
                        // type.
                        ContentComposeCalls.LoadingView(
                            composerImpl.consume(ThemeLocals.localThemeConfig) as ThemeConfig,
                            null, composerImpl, 0, 1,
                        )
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-12829238)
                        // Here themeProvider must be a VennConfig, since both themeConfig and
                        // appConfig are read from it below.
                        val config = themeProvider as VennConfig
                        // basketWishlistTheme may be null, so every read of it below uses ?. with
                        // a fallback.
                        val basketWishlistTheme = config.themeConfig.basketWishlistTheme
                        val empty = items.isEmpty()
                        // Fallback font size for the empty-basket label only; the summary and
                        // message labels fall back to 12 instead.
                        val defaultFontSize = 14
                        if (!empty) {
                            composerImpl.startReplaceGroup(-12731526)
                            // The content box takes the fillMaxSize() modifier with the receiver's padding
                            // applied and uses the policy built from c_2.TopStart.
                            val paddedModifier = Modifier.fillMaxSize().padding(paddingValues)
                            val boxPolicy = s.boxPolicy(c_2.TopStart, false)
                            val boxKeyHash = composerImpl.compoundKeyHash
                            val boxLocals = composerImpl.currentCompositionLocalMap()
                            val boxModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                            val nodeFactory = j_2.Constructor
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            val setMeasurePolicy = j_2.SetMeasurePolicy
                            ComposeUtils.set(boxPolicy, setMeasurePolicy, composerImpl)
                            val setLocalMap = j_2.SetResolvedCompositionLocals
                            ComposeUtils.set(boxLocals, setLocalMap, composerImpl)
                            val setKeyHash = j_2.SetCompositeKeyHash
                            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                                a_2.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                            }
                            val setModifier = j_2.SetModifier
                            ComposeUtils.set(boxModifier, setModifier, composerImpl)
                            val companion = o_2
                            // The item column takes fraction 1.0f and is aligned in the box with
                            // c_2.TopCenter. The footer column below uses c_2.BottomCenter, so the two are placed
                            // separately within the same box.
                            val columnModifier = with(boxScope) { companion.fillMaxWidth(1.0f).align(c_2.TopCenter) }
                            // The column policy is built from m.c and the start alignment; the
                            // footer column reuses the same pair.
                            val columnPolicy = z_2.columnPolicy(m.Top, startAlignment, composerImpl, 0)
                            val columnKeyHash = composerImpl.compoundKeyHash
                            val columnLocals = composerImpl.currentCompositionLocalMap()
                            val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            ComposeUtils.set(columnPolicy, setMeasurePolicy, composerImpl)
                            ComposeUtils.set(columnLocals, setLocalMap, composerImpl)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                                a_2.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                            }
                            ComposeUtils.set(columnMaterialized, setModifier, composerImpl)
                            // Total number of units across all cart lines
                            var quantity = 0
                            // A line whose cartInfo is null adds 0. For example, quantities 2,
                            // null and 3 give 5. Every element must be a ProductState or the cast
                            // throws.
                            for (productState in items) {
                                val cartInfo = (productState as ProductState).cartInfo
                                quantity += cartInfo?.quantity ?: 0
                            }
                            // The 20f horizontal padding is shared by the summary and message
                            // labels; the checkout label uses 32f instead.
                            val horizontalPadding = 20f
                            val summaryModifier = companion.padding(horizontal = horizontalPadding.dp)
                            // The string resource depends on the count: exactly 1 selects one
                            // resource, and any other count, 0 included, selects the other. Both
                            // receive the quantity and the subtotal formatted by priceFormatter
                            // with the app config.
                            val summaryText = (composerImpl.consume(LocalContext) as android.content.Context).resources.getString(
                                if (quantity == 1) 2131953143 else 2131953142,
                                *arrayOf<Any?>(
                                    quantity,
                                    priceFormatter.format(config.appConfig, basketState.cartTotal, null),
                                ),
                            )
                            // The summary is bold, size 12, color #999999 and centered; the same
                            // alignment value is reused for the message and checkout labels.
                            val summaryStyle = VennTextStyle("bold", 12, "#999999")
                            val alignment = LabelAlignment.Center
                            composeIn(composerImpl) { LabelRenderer(
                                modifier = summaryModifier, text = summaryText, theme = LabelTheme(textAlignment = alignment, textStyle = summaryStyle),
                            ) }
                            // A BasketListCell entry in the screen configurations selects
                            // BasketItemList. Without that entry the code falls back to a list
                            // whose content is built by ItemsLambda.
                            val listCellConfig =
                                config.appConfig.screenConfigurations[ScreenConfigurations.BasketListCell]
                            val onItemClickCallback = onItemClick
                            val onWishlistCallback = onWishlist
                            if (listCellConfig != null) {
                                composerImpl.startReplaceGroup(373416223)
                                // CallbackLambda(27) is created and passed to j0 only when M()
                                // returns emptyValue. It takes no inputs, so later passes reuse
                                // the stored instance.
                                var remembered = composerImpl.rememberedValue()
                                if (remembered === emptyValue) {
                                    remembered = CallbackLambda(27)
                                    composerImpl.updateRememberedValue(remembered)
                                }
                                val cellCallback = remembered as Function1<*, *>
                                // BasketItemList receives the cached cellCallback alongside
                                // onItemClickCallback and every other basket callback, including
                                // loadCallback and headerCallback.
                                BasketComposables.BasketItemList(
                                    companion, basketTheme, basketState, customer, itemContent,
                                    onItemClickCallback, cellCallback, onCartAction, onRemove, onWishlistCallback,
                                    onQuantityChange, onApply, onDismiss, loadCallback, headerCallback,
                                    composerImpl, 1572870,
                                )
                                composerImpl.end(false)
                            } else {
                                composerImpl.startReplaceGroup(374594254)
                                val listModifier = companion.fillMaxWidth(1.0f)
                                // Kotlin's infix or does not short-circuit, so all three calls run
                                // on every pass. A true result for basketState, onItemClick or
                                // onWishlist makes a new ItemsLambda.
                                val inputsChanged = composerImpl.changedInstance(basketState) or
                                    composerImpl.changed(onItemClickCallback) or
                                    composerImpl.changed(onWishlistCallback)
                                var listContent = composerImpl.rememberedValue()
                                if (inputsChanged || listContent === emptyValue) {
                                    listContent = ItemsLambda(basketState, onItemClickCallback, onWishlistCallback, 20)
                                    composerImpl.updateRememberedValue(listContent)
                                }
                                // The fallback list takes fraction 1.0f of its width and receives
                                // listContent as its Function1 argument.
                                PoolsComposeCalls.lazyColumn(
                                    listModifier, null, null, null, null, null, false, null,
                                    listContent as Function1<*, *>, composerImpl, 6, 510,
                                )
                                composerImpl.end(false)
                            }
                            // This p(true) follows the item column's c0 sequence, and the footer
                            // column is built after it inside the same box.
                            composerImpl.end(true)
                            // Footer column: divider, optional message and checkout button
                            val footerModifier = with(boxScope) { companion.fillMaxWidth(1.0f).align(c_2.BottomCenter) }
                            val footerPolicy = z_2.columnPolicy(m.Top, startAlignment, composerImpl, 0)
                            val footerKeyHash = composerImpl.compoundKeyHash
                            val footerLocals = composerImpl.currentCompositionLocalMap()
                            val footerMaterialized = ModifierMaterializer.materialize(composerImpl, footerModifier)
                            val footerFactory = j_2.Constructor
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(footerFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            ComposeUtils.set(footerPolicy, j_2.SetMeasurePolicy, composerImpl)
                            ComposeUtils.set(footerLocals, j_2.SetResolvedCompositionLocals, composerImpl)
                            val footerSetKeyHash = j_2.SetCompositeKeyHash
                            if (composerImpl.inserting || composerImpl.rememberedValue() != footerKeyHash) {
                                a_2.apply(footerKeyHash, composerImpl, footerKeyHash, footerSetKeyHash)
                            }
                            ComposeUtils.set(footerMaterialized, j_2.SetModifier, composerImpl)
                            // This first f call is the divider named in the comment above:
                            // fraction 1.0f, 0.6f, filled with #DDDDDD using the rectangle shape.
                            ContentComposeCalls.Spacer(companion.fillMaxWidth(1.0f).height(0.6f.dp).applyBackgroundColor("#DDDDDD", rectangleShape), composerImpl)
                            // basketMessage is optional; when it is null no label is drawn. Each
                            // path calls Y with its own key, and both paths reach the single
                            // p(false) after the if-else.
                            val basketMessage = config.appConfig.basketMessage
                            if (basketMessage == null) {
                                composerImpl.startReplaceGroup(-2037092423)
                            } else {
                                composerImpl.startReplaceGroup(-2037092422)
                                val messageModifier = companion.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
                                // When the theme leaves them unset, the message style falls back
                                // to size 12 and font type regular; the color is always #999999.
                                val messageFontSize = config.themeConfig.basketLabelFontSize ?: 12
                                val messageFontType = config.themeConfig.basketMessageFontType ?: "regular"
                                val messageStyle = VennTextStyle(messageFontType, messageFontSize, "#999999")
                                composeIn(composerImpl) { LabelRenderer(
                                modifier = messageModifier, text = basketMessage, theme = LabelTheme(textAlignment = alignment, textStyle = messageStyle),
                            ) }
                            }
                            composerImpl.end(false)
                            // This second f call, with 8f, sits between the message area and the
                            // checkout label.
                            ContentComposeCalls.Spacer(companion.height(8f.dp), composerImpl)
                            val checkoutModifier = companion.fillMaxWidth(1.0f).padding(horizontal = 32f.dp)
                            // The checkout text comes from a fixed string resource, and the label
                            // call below passes checkoutCallback, which was taken from
                            // footerState.
                            val checkoutText = AccountComposeCalls.resourceString(composerImpl, 2131952122)
                            val padding = Padding(10, 0, 10, 0)
                            // The button color is chosen in this order: the basket-wishlist
                            // checkoutButtonColor, then basketCTAButtonColor, then #000000. For
                            // example, with no wishlist theme and a CTA color set, the CTA color
                            // is used.
                            var buttonColor = basketWishlistTheme?.checkoutButtonColor?.color
                            if (buttonColor == null) {
                                val basketCTAButtonColor = config.themeConfig.basketCTAButtonColor
                                buttonColor = if (basketCTAButtonColor != null) {
                                    basketCTAButtonColor.color
                                } else {
                                    "#000000"
                                }
                            }
                            // Uppercasing is off unless basketCTAUppercase is set to true.
                            val uppercase = config.themeConfig.basketCTAUppercase ?: false
                            // The configured font size is converted with toInt. Missing values
                            // fall back to size 14, color #FFFFFF and font type bold.
                            val buttonFontSize = basketWishlistTheme?.checkoutButtonFontSize?.toInt() ?: 14
                            val buttonFontColor = basketWishlistTheme?.checkoutButtonFontColor?.color ?: "#FFFFFF"
                            val buttonFontType = basketWishlistTheme?.checkoutButtonFontType ?: "bold"
                            val buttonStyle = VennTextStyle(buttonFontType, buttonFontSize, buttonFontColor, uppercase)
                            composeIn(composerImpl) { LabelRenderer(
                                modifier = checkoutModifier, text = checkoutText, theme = LabelTheme(
                                    textAlignment = alignment,
                                    textStyle = buttonStyle,
                                    padding = padding,
                                    backgroundColor = buttonColor,
                                ), onClick = checkoutCallback as () -> Unit,
                            ) }
                            // Its flags true, true, false line up with the footer column, the
                            // content box and the Y(-12731526) of this branch. They mirror the
                            // p(true), p(true), p(false) calls that the other branches make
                            // inline.
                            composerImpl.end(true); composerImpl.end(true); composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-6084289)
                            // Empty basket: centered message
                            val paddedModifier = Modifier.fillMaxSize().padding(paddingValues)
                            val boxPolicy = s.boxPolicy(centerAlignment, false)
                            val boxKeyHash = composerImpl.compoundKeyHash
                            val boxLocals = composerImpl.currentCompositionLocalMap()
                            val boxModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                            val nodeFactory = j_2.Constructor
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            ComposeUtils.set(boxPolicy, j_2.SetMeasurePolicy, composerImpl)
                            ComposeUtils.set(boxLocals, j_2.SetResolvedCompositionLocals, composerImpl)
                            val setKeyHash = j_2.SetCompositeKeyHash
                            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                                a_2.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                            }
                            ComposeUtils.set(boxModifier, j_2.SetModifier, composerImpl)
                            // The empty-basket label uses basketLabelFontSize or 14 and
                            // basketMessageFontType or regular, in #000000, centered, and passes a
                            // null modifier.
                            val emptyText = AccountComposeCalls.resourceString(composerImpl, 2131952259)
                            val labelFontSize = config.themeConfig.basketLabelFontSize ?: defaultFontSize
                            val messageFontType = config.themeConfig.basketMessageFontType ?: "regular"
                            val emptyStyle = VennTextStyle(messageFontType, labelFontSize, "#000000")
                            val alignment = LabelAlignment.Center
                            composeIn(composerImpl) { LabelRenderer(
                                modifier = Modifier, text = emptyText, theme = LabelTheme(textAlignment = alignment, textStyle = emptyStyle),
                            ) }
                            composerImpl.end(true)
                            composerImpl.end(false)
                        }
                        // This p(false) follows the Y(-12829238) call. Each inner branch balances
                        // its own Y, c0 and p calls before reaching it, so any new branch must
                        // keep the same balance.
                        composerImpl.end(false)
                    }
                } else {
                    // S() is the only call on the path where P returned false.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // products is not cast per element here; the list is handed as is to ProductGrid
                // and StoryProductCellLambda.
                val products = state as List<*>
                val storyTheme = variant as StoryTheme
                val stateHolder = themeData as a0_2<Boolean>
                val mutableState = interaction as X_2
                val modifier = onLoad as r_2
                val headerCallback = headerState as Function1<*, *>
                val footerCallback = footerState as Function1<*, *>
                receiver as E_2
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                // An empty product list shows a loading indicator rather than an empty message,
                // unlike the basket branch.
                val isEmpty = products.isEmpty()
                val configProvider = themeProvider
                if (isEmpty) {
                    val composerImpl = composer as p_2
                    composerImpl.startReplaceGroup(533981908)
                    val companion = o_2
                    // The placeholder box is 200f with fraction 1.0f and is filled with
                    // storyTheme.backgroundColor using the rectangle shape.
                    val backgroundModifier = companion.height(200f.dp).fillMaxWidth(1.0f).applyBackgroundColor(storyTheme.backgroundColor, rectangleShape)
                    // PointerInputLambda is rebuilt when g(stateHolder) is true or M() returns
                    // emptyValue; mutableState is not checked, so a change to it alone keeps the
                    // stored handler.
                    val stateChanged = composerImpl.changed(stateHolder)
                    var handler = composerImpl.rememberedValue()
                    if (stateChanged || handler === emptyValue) {
                        handler = PointerInputLambda(mutableState, stateHolder, 2)
                        composerImpl.updateRememberedValue(handler)
                    }
                    // pointerModifier wraps the background modifier with the handler, and the box
                    // below is built from it.
                    val pointerModifier = backgroundModifier.pointerInput(Unit, handler as PointerInputEventHandler)
                    val boxPolicy = s.boxPolicy(c_2.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, pointerModifier)
                    val nodeFactory = j_2.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(boxPolicy, j_2.SetMeasurePolicy, composerImpl)
                    ComposeUtils.set(boxLocals, j_2.SetResolvedCompositionLocals, composerImpl)
                    val setKeyHash = j_2.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        a_2.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(boxModifier, j_2.SetModifier, composerImpl)
                    // The indicator color comes from themeProvider cast to VennConfig, not from
                    // the ThemeConfig composition local that the grid branch reads.
                    LoadingIndicator(
                        with(boxScope) { companion.align(c_2.Center) },
                        (configProvider as VennConfig).themeConfig.loadingIndicatorColor.color,
                        composerImpl,
                        0,
                        0,
                    )
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as p_2
                    composerImpl.startReplaceGroup(535713661)
                    val themeLocal = ThemeLocals.localThemeConfig
                    // Grid metrics come from composition locals, not from themeProvider: the
                    // ThemeConfig from ThemeLocals and the ConfigProvider from ConfigLocals.
                    val productCellGridTheme = (composerImpl.consume(themeLocal) as ThemeConfig).productCellGridTheme
                    val configLocal = ConfigLocals
                    val localConfig = composerImpl.consume(configLocal) as ConfigProvider
                    val configurations = ScreenConfigurations.ProductGridCell
                    // columns is computed from the grid theme entry for the resolved
                    // ProductGridCell style and converted to Int; cellWidth is then computed from
                    // that same entry and column count.
                    val columns = GridMetrics.columnCount(
                        productCellGridTheme[VennStylesResolver.resolve(localConfig, configurations)],
                    ).toInt()
                    val cellWidth = GridMetrics.cellWidth(
                        (composerImpl.consume(themeLocal) as ThemeConfig).productCellGridTheme[
                            VennStylesResolver.resolve(composerImpl.consume(configLocal) as ConfigProvider, configurations),
                        ],
                        columns,
                    )
                    // The style is resolved a third time from the same local with the same inputs,
                    // so it matches the two lookups above as long as the local returns the same
                    // value.
                    val styles = VennStylesResolver.resolve(composerImpl.consume(configLocal) as ConfigProvider, configurations)
                    // Cards always use vertical orientation, default ProductCellOptions and the
                    // PDP origin.
                    val orientation = ProductCardOrientation.VERTICAL
                    val options = ProductCellOptions()
                    val origin = ScreenOrigin.PDP
                    val customerValue = customer
                    // Cells are built by StoryProductCellLambda, passed through rememberLambda with the
                    // constant 1905137423. Each cell receives the cellWidth computed here along
                    // with every stored callback.
                    ProductGrids.ProductGrid(
                        cellWidth, products, styles, orientation, options, origin, customerValue,
                        ComposeUtils.rememberLambda(
                            1905137423,
                            StoryProductCellLambda(
                                modifier, storyTheme, stateHolder, cellWidth, configProvider, products,
                                customerValue, onCartAction, onItemClick, onRemove, onQuantityChange,
                                onWishlist, onApply, onDismiss, headerCallback, footerCallback,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        102260742,
                    )
                    composerImpl.end(false)
                }
                return Unit
            }
        }
    }
}
