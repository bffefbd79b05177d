/*
 * Packs six captured values and an integer kind into one two-argument function, so a single class
 * can serve as many different composable or pointer callbacks. When called, invoke casts each slot
 * to the type that kind expects. Kinds 0 and 4 build their UI inline, the else branch forwards a
 * drag position, and the other kinds pass the slots straight to another composable. The secondary
 * constructors reorder their named parameters into slots and fix kind, so the slot order each one
 * writes must stay in step with the casts in the matching branch. Slots are read-only fields set
 * once at construction, and a wrong slot order fails only at call time with a ClassCastException.
 */
package app.checkout.screens

import androidx.compose.ui.graphics.Color as q_2
import kotlinx.coroutines.CoroutineScope as C_2
import androidx.compose.foundation.layout.Arrangement as m
import runtime.ComposeUtils as z_2
import androidx.compose.foundation.lazy.LazyListState as B_2
import app.lazy.ActionLambda
import app.config.InfoConfigProvider as AppConfigProvider
import app.category.CategoryRow
import app.components.NavigationBar
import app.compose.screens.ThemedImage as RemoteImage
import app.config.NavigationConfig
import app.display.ProductDisplayConfig
import app.drag.DragHandler
import app.action.SingleUseHolder as SingleEvent
import labels.LabelWithDefaults as VennLabel
import app.ui.locals.LocalConfig as ConfigLocal
import app.ui.locals.LocalInfoConfig as InfoConfigLocal
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import app.ui.modifiers.padding
import app.offset.OffsetStateLambda
import app.basket.formatter.CurrencyUtils as PriceFormatter
import app.productcell.ProductCells
import catalog.getProductImages
import app.reorder.ReorderState
import app.screen.StateScreen
import app.screenstate.ScreenUiState
import app.scroll.ScrollLambda
import app.onboarding.ViewState as StartUiState
import app.onboarding.StartScreenViewModel as StartViewModel
import app.startcontent.StartContentLambda
import app.startscreen.StartScreenPages
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.startscreen.StartScreenTheme
import java.math.BigDecimal
import app.internal.i3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.viewinterop.AndroidView
import app.address.AddressItem
import app.compose.bridge.CompositeKeyHashes
import app.compose.screens.composeIn
import runtime.ComposeUtils
import app.compose.bridge.ContentComposeCalls
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import ui.ModifierMaterializer
import uinode.ComposeNodeCompanion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.IntState as Y_2
import androidx.compose.runtime.MutableIntState as f0_2
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2
import x0.u_2
import androidx.compose.ui.Modifier.Companion as o_2
import androidx.compose.ui.Modifier as r_2

/**
 * Captured values of several composable and pointer-input lambdas; [kind] selects which body runs.
 */
class ScreenComposable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds a kind 6 instance and places onClick in fourth, onSecondaryAction in fifth and
     * onAction in sixth. Branch 6 reads sixth before fifth, so the callee receives onClick,
     * onAction, onSecondaryAction in the same order as this constructor's parameters.
     */
    constructor(
        theme: AddressItemTheme,
        address: Address,
        customer: Customer,
        onClick: Function0<Unit>,
        onAction: Function1<Any?, Unit>,
        onSecondaryAction: Function1<Any?, Unit>,
        ignored: Int,
    ) : this(theme as Any?, address, customer, onClick, onSecondaryAction, onAction, 6)

    /**
     * Puts action in the sixth slot and takes kind from the caller rather than fixing it, so the
     * caller must pick a kind whose branch casts sixth to a type that ActionLambda satisfies.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        action: ActionLambda,
        ignored: Int,
        kind: Int,
    ) : this(first, second, third, fourth, fifth, action, kind)

    /**
     * Builds a kind 8 instance, storing state, onEvent, onChange, onSubmit, onDismiss and then
     * onSelect in slot order. Branch 8 reads sixth second, so StateScreen.Content gets state,
     * onSelect, onEvent, onChange, onSubmit, onDismiss.
     */
    constructor(
        state: ScreenUiState,
        onSelect: Function1<Any?, Unit>,
        onEvent: Function2<Any?, Any?, Unit>,
        onChange: Function1<Any?, Unit>,
        onSubmit: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>,
        ignored: Int,
    ) : this(state, onEvent, onChange, onSubmit, onDismiss, onSelect, 8)

    /**
     * Builds a kind 2 instance with state ahead of modifier and onAction ahead of onClick. Branch
     * 2 swaps them back when it calls ProductCells.ProductCell.
     */
    constructor(
        modifier: r_2,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        onClick: Function1<Any?, Unit>,
        onAction: Function1<Any?, Unit>,
        ignored: Int,
    ) : this(state, modifier, options, theme, onAction, onClick, 2)

    /**
     * For every kind except the else branch, the first argument is cast to the composer and kinds
     * 0 and 4 also read the second argument as the changed flags. In the else branch the first
     * argument is a pointer change and the second is never read.
     */
    override fun invoke(composerOrChange: Any?, changedOrDelta: Any?) {
        when (kind) {
            0 -> {
                val state = first as ProductState
                val imageContext = second as ImagePreferenceContext
                val configProvider = third as AppConfigProvider
                val priceFormatter = fourth as PriceFormatter
                val price = fifth as BigDecimal
                val onCreateView = sixth as Function1<Any?, Any?>
                val changed = changedOrDelta as Int
                val composer = composerOrChange as p_2
                // Passes the low bit of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives P(0, false) and changed = 3 gives P(1, true). When
                // the call returns false, composer.S() runs instead and none of the sheet body is
                // emitted.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val measurePolicy = z_2.columnPolicy(m.Top, Alignment.Start, composer, 0)
                    // Reads keyHash before c0 opens the node, because the value is compared
                    // against composer.M() after the node is set up.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = o_2
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeNodeCompanion.Constructor
                    composer.startReusableNode()
                    // When composer.O is true a fresh node is made from nodeFactory; otherwise m0
                    // reuses the existing one. The measure policy, local map and materialized
                    // modifier are applied in both cases.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeNodeCompanion.SetMeasurePolicy, composer)
                    ComposeUtils.set(localMap, ComposeNodeCompanion.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // Writes keyHash through setKeyHash only when a node was just created or the
                    // stored value differs, so an unchanged node skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeNodeCompanion.SetModifier, composer)
                    val product: Product? = state.product
                    // Takes the first image chosen for the PDP origin. A null product or an empty
                    // image list gives a null url, and getOrNull avoids an index exception on the
                    // empty list.
                    val firstImage: ImageConfig? = product
                        ?.let { getProductImages(it, imageContext, ScreenOrigin.PDP, configProvider) }
                        ?.getOrNull(0)
                    val url = firstImage?.url
                    // Both branches make one composer.Y call followed by composer.p(false), each
                    // with its own argument, so the group calls stay balanced whether or not an
                    // image is shown.
                    if (url == null) {
                        composer.startReplaceGroup(-2117162935)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2117162934)
                        // Scales the image height by the configured heightMultiplier, which is
                        // converted to Float for ImageTheme.
                        composeIn(composer) { RemoteImage(
                            modifier.padding(Padding(top = 16, left = 64, right = 64)),
                            url,
                            null,
                            ImageTheme(multiplier = configProvider.settings().heightMultiplier.toFloat()),
                        ) }
                        composer.end(false)
                    }
                    // The name and price rows share the same width-filling modifier and side
                    // padding, and both are centred through the shared alignment.
                    val nameModifier = modifier.fillMaxWidth(1.0f).padding(
                        Padding(top = 16, left = 16, right = 16),
                    )
                    val productName = state.productName
                    val nameStyle = VennTextStyle("medium", 16, "#000000", false)
                    val alignment = LabelAlignment.Center
                    composeIn(composer) { VennLabel(
                        modifier = nameModifier, text = productName,
                        theme = LabelTheme(textAlignment = alignment, textStyle = nameStyle),
                    ) }
                    val priceModifier = modifier.fillMaxWidth(1.0f).padding(
                        Padding(top = 16, left = 16, right = 16),
                    )
                    // Formats the price with settings read from the ConfigLocal.local composition
                    // local, not from the configProvider captured in the third slot.
                    val priceText = priceFormatter.format(
                        (composer.consume(ConfigLocal) as AppConfigProvider).settings(),
                        price,
                        null,
                    )
                    val priceStyle = VennTextStyle("bold", 16, "#000000", false)
                    composeIn(composer) { VennLabel(
                        modifier = priceModifier, text = priceText,
                        theme = LabelTheme(textAlignment = alignment, textStyle = priceStyle),
                    ) }
                    val viewModifier = modifier.fillMaxWidth(1.0f).padding(
                        Padding(16, 16, 16, 16),
                    )
                    // Remembers the view factory across recompositions. A new SheetViewFactory is
                    // built and stored with j0 only when onCreateView or state has changed, or
                    // when the remembered slot still holds n0.k_2.a. Otherwise the cached factory
                    // is reused.
                    val inputsChanged = composer.changed(onCreateView) or composer.changedInstance(state)
                    var factory = composer.rememberedValue()
                    if (inputsChanged || factory == l.Empty) {
                        factory = SheetViewFactory(0, onCreateView, state)
                        composer.updateRememberedValue(factory)
                    }
                    // Hosts the view that the remembered factory creates, padded on all four
                    // sides.
                    composeIn(composer) { AndroidView(
                        factory as (android.content.Context) -> android.view.View,
                        viewModifier,
                    ) }
                    // Closes the node that c0 opened, after all of its children have been emitted.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 forwards the slots in stored order to ProductSheet.Content.
            1 -> ProductSheet.Content(
                first as ProductState,
                second as ImagePreferenceContext,
                third as ProductDisplayConfig,
                fourth as PriceFormatter,
                fifth as Function2<Any?, Any?, Unit>,
                sixth as Function1<Any?, Unit>,
                composerOrChange as l,
                ComposeUtils.updateChangedFlags(1),
            )
            // Kind 2 reads the slots in the order state, theme, options, onClick, onAction, then
            // the modifier last, undoing the layout written by its constructor.
            2 -> ProductCells.ProductCell(
                ComposeUtils.updateChangedFlags(24577),
                first as ProductState,
                fourth as ProductCellTheme,
                third as ProductCellOptions,
                sixth as Function1<Any?, Unit>,
                fifth as Function1<Any?, Unit>,
                composerOrChange as l,
                second as r_2,
            )
            // Kind 3 forwards the slots in stored order to CategoryRow.Content.
            3 -> CategoryRow.Content(
                first as r_2,
                second as Category,
                third as LabelTheme,
                fourth as ListTheme,
                fifth as ListSeparatorTheme,
                sixth as Function0<Unit>,
                composerOrChange as l,
                ComposeUtils.updateChangedFlags(1),
            )
            // Kind 4 renders the start screen from a view model, with onPendingLink in the second
            // slot and four content callbacks in slots three to six.
            4 -> {
                val viewModel = first as StartViewModel
                val onPendingLink = second as Function0<Unit>
                val changed = changedOrDelta as Int
                val composer = composerOrChange as p_2
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Resolves the start screen style from the startScreenTheme of the
                    // ThemeConfigLocal theme and the InfoConfigLocal config.
                    val theme: ThemeStyle = VennStyles.getTheme(
                        (composer.consume(ThemeConfigLocal) as ThemeConfig).startScreenTheme,
                        composer.consume(InfoConfigLocal) as InfoConfig,
                        ScreenConfigurations.StartScreen,
                    )
                    // Observes viewModel.uiState through the composer, so uiState.value is read
                    // again on each recomposition.
                    val uiState = ContentComposeCalls.collectAsState(viewModel.authState, composer)
                    val pendingLink: SingleEvent<LinkConfig>? = (uiState.value as StartUiState).selectedItem
                    // Calls onPendingLink only when a pending event exists and take() returns a
                    // non-null value. The taken LinkConfig is not passed on; only its presence
                    // matters.
                    if (pendingLink != null && pendingLink.getContentIfNotHandled() as LinkConfig? != null) {
                        onPendingLink.invoke()
                    }
                    // Supplies a content lambda that wraps StartContentLambda with kind 2,
                    // carrying the resolved theme, the view model, the four callbacks and the
                    // observed uiState.
                    i3_2.a(
                        null, null, null, null, null, 0, q_2.White, 0L, null,
                        ComposeUtils.rememberLambda(
                            -2034478418,
                            StartContentLambda(
                                theme,
                                viewModel,
                                third as Function0<Unit>,
                                fourth as Function0<Unit>,
                                fifth as Function0<Unit>,
                                sixth as Function0<Unit>,
                                uiState,
                                2,
                            ),
                            composer,
                        ),
                        composer,
                        806879232,
                        447,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 5 forwards the slots in stored order, with the third slot cast to coil's ImageLoader.
            5 -> StartScreenPages.Pages(
                first as List<*>,
                second as StartScreenTheme,
                third as coil.ImageLoader,
                fourth as Function0<Unit>,
                fifth as Function0<Unit>,
                sixth as Function0<Unit>,
                composerOrChange as l,
                ComposeUtils.updateChangedFlags(1),
            )
            // Kind 6 reads sixth before fifth to restore the parameter order of the kind 6
            // constructor.
            6 -> composeIn(composerOrChange as l) { AddressItem(
                first as AddressItemTheme,
                second as Address,
                third as Customer,
                fourth as () -> Unit,
                sixth as (Address) -> Unit,
                fifth as (Address) -> Unit,
            ) }
            // Kind 7 casts both the fourth and sixth slots to ComposableLambda and the fifth to ko.l, in
            // stored order.
            7 -> NavigationBar.Bar(
                first as r_2,
                second as NavigationBarTheme,
                third as NavigationConfig,
                fourth as androidx.compose.runtime.internal.ComposableLambda,
                fifth as ko.l,
                sixth as androidx.compose.runtime.internal.ComposableLambda,
                composerOrChange as l,
                ComposeUtils.updateChangedFlags(199681),
            )
            // Kind 8 passes sixth second so that onSelect follows the state, matching its
            // constructor's parameter order.
            8 -> StateScreen.Content(
                first as ScreenUiState,
                sixth as Function1<Any?, Unit>,
                second as Function2<Any?, Any?, Unit>,
                third as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>,
                fifth as Function0<Unit>,
                composerOrChange as l,
                ComposeUtils.updateChangedFlags(1),
            )
            else -> {
                // Every kind outside 0 to 8 lands here, and the slots must then hold the reorder
                // state, items, item list, offset state, coroutine scope and list state.
                val reorderState = first as ReorderState
                val items = second as List<*>
                val itemList = third as u_2
                // The offset state is kept as Y_2 for OffsetStateLambda, but its current value is
                // read through the f0_2 cast.
                val offsetState = fourth as Y_2
                val scope = fifth as C_2
                val listState = sixth as B_2
                // For example, if change.position.packedValue has low 32 bits of 0x41200000, Float.fromBits turns
                // them into 10.0f, which becomes the vertical position passed to
                // DragHandler.onDrag.
                val change = composerOrChange as androidx.compose.ui.input.pointer.PointerInputChange
                // Vertical pointer position is the low 32 bits of the packed offset
                DragHandler.onDrag(
                    reorderState,
                    items,
                    itemList,
                    Float.fromBits((change.position.packedValue and 0xffffffffL).toInt()),
                    (offsetState as f0_2).intValue,
                    OffsetStateLambda(offsetState, 5),
                    ScrollLambda(scope, listState, 1),
                )
            }
        }
    }
}
