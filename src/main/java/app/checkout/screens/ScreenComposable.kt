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

import G0.q_2
import Jp.C_2
import P.m
import P.z_2
import R.B_2
import app.actions.ActionLambda
import app.config.InfoConfigProvider as AppConfigProvider
import app.category.CategoryRow
import app.components.NavigationBar
import app.compose.screens.ThemedImage as RemoteImage
import app.config.NavigationConfig
import app.display.ProductDisplayConfig
import app.drag.DragHandler
import app.events.SingleEvent
import labels.LabelWithDefaults as VennLabel
import app.ui.locals.LocalConfig as ConfigLocal
import app.locals.InfoConfigLocal
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import app.modifiers.PaddingModifier
import app.offset.OffsetStateLambda
import app.basket.formatter.CurrencyUtils as PriceFormatter
import app.productcell.ProductCells
import app.productimages.ProductImages
import app.reorder.ReorderState
import app.screen.StateScreen
import app.screenstate.ScreenUiState
import app.scroll.ScrollLambda
import app.start.StartUiState
import app.start.StartViewModel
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
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import n0.Y_2
import n0.f0_2
import n0.l
import n0.p_2
import x0.u_2
import z0.o_2
import z0.r_2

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
    ) : this(theme, address, customer, onClick, onSecondaryAction, onAction, 6)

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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val measurePolicy = z_2.a(m.c, z0.c_2.m, composer, 0)
                    // Reads keyHash before c0 opens the node, because the value is compared
                    // against composer.M() after the node is set up.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = o_2.a
                    val materialized = z0.a_2.c(composer, modifier)
                    val nodeFactory = Y0.j_2.b
                    composer.c0()
                    // When composer.O is true a fresh node is made from nodeFactory; otherwise m0
                    // reuses the existing one. The measure policy, local map and materialized
                    // modifier are applied in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    n0.b_2.A(measurePolicy, Y0.j_2.f, composer)
                    n0.b_2.A(localMap, Y0.j_2.e, composer)
                    val setKeyHash = Y0.j_2.g
                    // Writes keyHash through setKeyHash only when a node was just created or the
                    // stored value differs, so an unchanged node skips the write.
                    if (composer.O || composer.M() != keyHash) {
                        A0.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    n0.b_2.A(materialized, Y0.j_2.d, composer)
                    val product: Product? = state.product
                    // Takes the first image chosen for the PDP origin. A null product or an empty
                    // image list gives a null url, and getOrNull avoids an index exception on the
                    // empty list.
                    val firstImage: ImageConfig? = product
                        ?.let { ProductImages.imagesFor(it, imageContext, ScreenOrigin.PDP, configProvider) }
                        ?.getOrNull(0)
                    val url = firstImage?.url
                    // Both branches make one composer.Y call followed by composer.p(false), each
                    // with its own argument, so the group calls stay balanced whether or not an
                    // image is shown.
                    if (url == null) {
                        composer.Y(-2117162935)
                        composer.p(false)
                    } else {
                        composer.Y(-2117162934)
                        // Scales the image height by the configured heightMultiplier, which is
                        // converted to Float for ImageTheme.
                        RemoteImage.Image(
                            PaddingModifier.padding(modifier, Padding(16, 64, right = 64)),
                            url,
                            null,
                            ImageTheme(heightMultiplier = configProvider.settings().heightMultiplier.toFloat()),
                            false, false, null, null, false, null, null, null,
                            composer, 0, 0, 4084,
                        )
                        composer.p(false)
                    }
                    // The name and price rows share the same width-filling modifier and side
                    // padding, and both are centred through the shared alignment.
                    val nameModifier = PaddingModifier.padding(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        Padding(16, 16, right = 16),
                    )
                    val productName = state.productName
                    val nameStyle = VennTextStyle("medium", 16, "#000000", false)
                    val alignment = LabelAlignment.Center
                    VennLabel.Label(
                        nameModifier, null, 0, 0, null, productName,
                        LabelTheme(alignment = alignment, style = nameStyle),
                        null, null, null, null, 0, null, false, null, null,
                        composer, 0, 0, 65438,
                    )
                    val priceModifier = PaddingModifier.padding(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        Padding(16, 16, right = 16),
                    )
                    // Formats the price with settings read from the ConfigLocal.local composition
                    // local, not from the configProvider captured in the third slot.
                    val priceText = priceFormatter.format(
                        (composer.k(ConfigLocal.local) as AppConfigProvider).settings(),
                        price,
                        null,
                    )
                    val priceStyle = VennTextStyle("bold", 16, "#000000", false)
                    VennLabel.Label(
                        priceModifier, null, 0, 0, null, priceText,
                        LabelTheme(alignment = alignment, style = priceStyle),
                        null, null, null, null, 0, null, false, null, null,
                        composer, 0, 0, 65438,
                    )
                    val viewModifier = PaddingModifier.padding(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        Padding(16, 16, 16, 16),
                    )
                    // Remembers the view factory across recompositions. A new SheetViewFactory is
                    // built and stored with j0 only when onCreateView or state has changed, or
                    // when the remembered slot still holds n0.k_2.a. Otherwise the cached factory
                    // is reused.
                    val inputsChanged = composer.g(onCreateView) or composer.i(state)
                    var factory = composer.M()
                    if (inputsChanged || factory == n0.k_2.a) {
                        factory = SheetViewFactory(0, onCreateView, state)
                        composer.j0(factory)
                    }
                    // Hosts the view that the remembered factory creates, padded on all four
                    // sides.
                    androidx.compose.ui.viewinterop.a_2.b(
                        factory as Function1<Any?, Any?>,
                        viewModifier,
                        null,
                        composer,
                        0,
                        4,
                    )
                    // Closes the node that c0 opened, after all of its children have been emitted.
                    composer.p(true)
                } else {
                    composer.S()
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
                n0.b_2.E(1),
            )
            // Kind 2 reads the slots in the order state, theme, options, onClick, onAction, then
            // the modifier last, undoing the layout written by its constructor.
            2 -> ProductCells.ProductCell(
                n0.b_2.E(24577),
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
                n0.b_2.E(1),
            )
            // Kind 4 renders the start screen from a view model, with onPendingLink in the second
            // slot and four content callbacks in slots three to six.
            4 -> {
                val viewModel = first as StartViewModel
                val onPendingLink = second as Function0<Unit>
                val changed = changedOrDelta as Int
                val composer = composerOrChange as p_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Resolves the start screen style from the startScreenTheme of the
                    // ThemeConfigLocal theme and the InfoConfigLocal config.
                    val theme: ThemeStyle = VennStyles.getTheme(
                        (composer.k(ThemeConfigLocal.local) as ThemeConfig).startScreenTheme,
                        composer.k(InfoConfigLocal.local) as InfoConfig,
                        ScreenConfigurations.StartScreen,
                    )
                    // Observes viewModel.uiState through the composer, so uiState.value is read
                    // again on each recomposition.
                    val uiState = n0.b_2.m(viewModel.uiState, composer, 0)
                    val pendingLink: SingleEvent? = (uiState.value as StartUiState).pendingLink
                    // Calls onPendingLink only when a pending event exists and take() returns a
                    // non-null value. The taken LinkConfig is not passed on; only its presence
                    // matters.
                    if (pendingLink != null && pendingLink.take() as LinkConfig? != null) {
                        onPendingLink.invoke()
                    }
                    // Supplies a content lambda that wraps StartContentLambda with kind 2,
                    // carrying the resolved theme, the view model, the four callbacks and the
                    // observed uiState.
                    i3_2.a(
                        null, null, null, null, null, 0, q_2.e, 0L, null,
                        v0.d_2.d(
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
                    composer.S()
                }
            }
            // Kind 5 forwards the slots in stored order, with the third slot cast to T2.f_2.
            5 -> StartScreenPages.Pages(
                first as List<*>,
                second as StartScreenTheme,
                third as T2.f_2,
                fourth as Function0<Unit>,
                fifth as Function0<Unit>,
                sixth as Function0<Unit>,
                composerOrChange as l,
                n0.b_2.E(1),
            )
            // Kind 6 reads sixth before fifth to restore the parameter order of the kind 6
            // constructor.
            6 -> android.support.v4.media.session.b_2.a(
                first as AddressItemTheme,
                second as Address,
                third as Customer,
                fourth as Function0<Unit>,
                sixth as Function1<Any?, Unit>,
                fifth as Function1<Any?, Unit>,
                composerOrChange as l,
                n0.b_2.E(24577),
            )
            // Kind 7 casts both the fourth and sixth slots to v0.c_2 and the fifth to ko.l, in
            // stored order.
            7 -> NavigationBar.Bar(
                first as r_2,
                second as NavigationBarTheme,
                third as NavigationConfig,
                fourth as v0.c_2,
                fifth as ko.l,
                sixth as v0.c_2,
                composerOrChange as l,
                n0.b_2.E(199681),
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
                n0.b_2.E(1),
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
                // For example, if change.c has low 32 bits of 0x41200000, Float.fromBits turns
                // them into 10.0f, which becomes the vertical position passed to
                // DragHandler.onDrag.
                val change = composerOrChange as S0.r_2
                // Vertical pointer position is the low 32 bits of the packed offset
                DragHandler.onDrag(
                    reorderState,
                    items,
                    itemList,
                    Float.fromBits((change.c and 0xffffffffL).toInt()),
                    (offsetState as f0_2).k(),
                    OffsetStateLambda(offsetState, 5),
                    ScrollLambda(scope, listState, 1),
                )
            }
        }
    }
}
