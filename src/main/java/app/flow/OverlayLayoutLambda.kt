/*
 * Lays out a product's overlay labels and barcodes around a content slot, or forwards to one of
 * several product-cell, store-location and start-screen composables, depending on an integer kind
 * fixed at construction. Each constructor stores its captured values in the same seven untyped
 * fields, and invoke casts them back in the order its branch expects. The overlay branch resolves
 * label texts and barcode values, measures the labels, sizes the barcodes, and gives their summed
 * height to the content slot. It then measures the content and the final overlays and returns a
 * layout the size of the content whose placement is done by OverlayMeasureLambda.
 */
package app.flow

import W0.K_2
import W0.N_2
import W0.l0_2
import W0.N
import W0.a
import W0.b
import W0.f
import w1.a
import app.helpers2.SuperLabelCell
import app.ui.helpers2.SuperActionCell
import androidx.media3.datasource.cache.Cache
import app.common.ClickHandler
import app.common.MeasuredOverlay
import app.concierge.ComposeLambda
import app.content.ContentLambda
import app.core3.ProductCellUtils
import app.links.AppNavigator
import app.navigation2.OnBoardNavigator
import app.onboarding.StartScreenKt
import app.onboarding.StartScreenViewModel
import app.overlay.OverlayCollection
import app.overlaylayout.OverlayMeasureLambda
import app.overlaylayout.OverlaySlotLambda
import app.storelocation.ui.StoreLocationComposables
import app.storelocation.ui.StoreLocationHolder
import app.storelocation.ui.StoreLocatorViewModel
import app.ui.helpers2.UiHelpers
import app.helpers2.AppUtils
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.super_cell.LabelDetails
import com.dorravex.model.theme.plp.super_cell.SuperActionContent
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.vlayout.OverlayBarcode
import com.dorravex.model.vlayout.OverlayConfig
import v0.c_2
import z0.r_2

// [kind] selects which branch of [invoke] runs; the other fields hold that branch's captured values.
class OverlayLayoutLambda : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 6 each map to one composable call; any other value, including the 7 set by the
     * List-based constructor, runs the overlay layout branch.
     */
    val kind: Int
    /**
     * Field roles depend on kind: primary, for example, is cast to r_2 in kinds 0, 1, 2 and 4, to
     * a List in kinds 6 and 7, and to StartScreenViewModel in kind 3, so a branch's casts and its
     * constructor's assignments must be changed together.
     */
    val state: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val extra: Any?

    val handler: Any?

    val options: Any?

    constructor(
        state: ProductState,
        primary: LabelDetails,
        secondary: Function1<*, *>,
        tertiary: Function1<*, *>,
        extra: Function1<*, *>,
        handler: Function2<*, *, *>,
        options: Function2<*, *, *>,
        changed: Int,
    ) : super() {
        // Kind 5 feeds AppUtils.SuperLabelCell, which takes state before primary, so the product
        // goes in state and the label details in primary.
        this.kind = 5
        this.state = state
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
        this.handler = handler
        this.options = options
    }

    /**
     * The only constructor that takes kind as an argument, and so the only way to build kinds 0,
     * 1, 3 and 6; every field is assigned, and the branch chosen by kind decides which casts must
     * hold.
     */
    constructor(
        primary: Any?,
        state: Any?,
        extra: Any?,
        options: Any?,
        handler: Any?,
        secondary: ClickHandler,
        tertiary: ClickHandler,
        changed: Int,
        kind: Int,
    ) : super() {
        this.kind = kind
        this.primary = primary
        this.state = state
        this.extra = extra
        this.options = options
        this.handler = handler
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(
        primary: List<*>?,
        extra: List<*>?,
        state: ProductState,
        options: UserPageInputData,
        handler: LoyaltySummaryResponse,
        secondary: Customer?,
        tertiary: c_2,
    ) : super() {
        // Kind 7 has no case of its own, so it falls through to the overlay layout branch of
        // invoke.
        this.kind = 7
        this.primary = primary
        this.extra = extra
        this.state = state
        this.options = options
        this.handler = handler
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(
        primary: r_2,
        state: ProductState,
        extra: Customer?,
        options: SuperActionContent?,
        secondary: Function1<*, *>,
        tertiary: Function1<*, *>,
        handler: Function1<*, *>,
        changed: Int,
    ) : super() {
        // Kind 4 feeds UiHelpers.SuperActionCell; handler is read as a Function1 here, unlike most
        // other kinds.
        this.kind = 4
        this.primary = primary
        this.state = state
        this.extra = extra
        this.options = options
        this.secondary = secondary
        this.tertiary = tertiary
        this.handler = handler
    }

    constructor(
        primary: r_2,
        state: StoreLocationsTheme,
        extra: List<*>,
        options: AppNavigator,
        handler: StoreLocationHolder?,
        tertiary: StoreLocatorViewModel,
        secondary: Function1<*, *>,
        changed: Int,
    ) : super() {
        // Kind 2 feeds StoreLocationResults, which takes the view model before the callback, so
        // the view model is stored in tertiary and the callback in secondary to match the casts in
        // that branch.
        this.kind = 2
        this.primary = primary
        this.state = state
        this.extra = extra
        this.options = options
        this.handler = handler
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * p1 is cast by every branch, while p2 is only read by the overlay branch; each composable
     * branch returns Unit, and the overlay branch returns the result of N_2.B.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                ProductCellComposables.renderBasketControls(this.primary as r_2, this.state as ProductState, this.extra as ProductCellOptions?, this.options as ProductCellTheme?, this.handler as Function2<*, *, *>, this.secondary as Function1<*, *>, this.tertiary as Function1<*, *>, p1 as n0.l, n0.b_2.E(1))
                return Unit
            }
            1 -> {
                OverlayCollection.FilterSelector(this.primary as r_2, this.state as SettingsThemeItem?, this.extra as String, this.options as ArrayList<*>, this.handler as String?, this.secondary as Function1<*, *>, this.tertiary as Function1<*, *>, p1 as n0.l, n0.b_2.E(7))
                return Unit
            }
            2 -> {
                StoreLocationComposables.StoreLocationResults(this.primary as r_2, this.state as StoreLocationsTheme, this.extra as List<*>, this.options as AppNavigator, this.handler as StoreLocationHolder?, this.tertiary as StoreLocatorViewModel, this.secondary as Function1<*, *>, p1 as n0.l, n0.b_2.E(1))
                return Unit
            }
            3 -> {
                StartScreenKt.StartScreen(this.primary as StartScreenViewModel, this.state as OnBoardNavigator, this.extra as Function0<*>, this.options as Function0<*>, this.handler as Function0<*>, this.secondary as Function0<*>, this.tertiary as Function0<*>, p1 as n0.l, n0.b_2.E(1))
                return Unit
            }
            4 -> {
                UiHelpers.SuperActionCell(this.primary as r_2, this.state as ProductState, this.extra as Customer?, this.options as SuperActionContent?, this.secondary as Function1<*, *>, this.tertiary as Function1<*, *>, this.handler as Function1<*, *>, p1 as n0.l, n0.b_2.E(1))
                return Unit
            }
            5 -> {
                AppUtils.SuperLabelCell(this.state as ProductState, this.primary as LabelDetails, this.secondary as Function1<*, *>, this.tertiary as Function1<*, *>, this.extra as Function1<*, *>, this.handler as Function2<*, *, *>, this.options as Function2<*, *, *>, p1 as n0.l, n0.b_2.E(7))
                return Unit
            }
            6 -> {
                ProductCellUtils.StartScreenContent(this.primary as List<*>, this.state as StartScreenTheme, this.extra as Cache?, this.options as Function0<*>, this.handler as Function0<*>, this.secondary as Function0<*>, this.tertiary as Function0<*>, p1 as n0.l, n0.b_2.E(1))
                return Unit
            }
            else -> {
                // Null overlay or barcode lists are treated as empty, so a product with neither
                // still gets its content measured and laid out.
                val overlays = this.primary as List<OverlayConfig>?
                val barcodes = this.extra as List<OverlayBarcode>?
                val product = this.state as ProductState
                val pageInput = this.options as UserPageInputData
                val loyaltySummary = this.handler as LoyaltySummaryResponse
                val customer = this.secondary as Customer?
                val content = this.tertiary as c_2
                val scope = p1 as l0_2
                val constraints = p2 as w1.a_2

                // Overlays and barcodes that resolve to a text, paired with that text
                val labels = if (overlays != null) {
                    // Overlays whose text resolves to null are dropped, so only overlays that will
                    // show text are measured and placed.
                    overlays.mapNotNull { config ->
                        val text = OverlayCollection.overlayText(config, product, pageInput, loyaltySummary, customer)
                        if (text != null) Pair(config, text) else null
                    }
                } else {
                    emptyList()
                }
                val barcodeValues = if (barcodes != null) {
                    // Barcodes are kept only when OverlayCollection.barcodeValue returns a value
                    // for their source and customer.
                    barcodes.mapNotNull { barcode ->
                        val value = OverlayCollection.barcodeValue(barcode.source, customer)
                        if (value != null) Pair(barcode, value) else null
                    }
                } else {
                    emptyList()
                }

                // Sizes are packed with the width in the high and the height in the low 32 bits
                val labelSizes = if (labels.isNotEmpty()) {
                    labels.mapIndexed { index, pair ->
                        val config = pair.first
                        val text = pair.second
                        // Each label is measured under its own indexed key with constraints
                        // derived from the incoming ones, giving a size before the content is
                        // measured.
                        val placeable = (scope.f(io.sentry.d_2.h(index, "LabelMeasure_"), c_2(ComposeLambda(20, text, config), true, 259297177)).first() as K_2)
                            .N(w1.a_2.a(constraints.a, 0, 0, 0, 0, 10))
                        // The height is masked before packing so that a negative value cannot
                        // sign-extend into the width bits; for example a = 100 and b = 40 give
                        // (100 shl 32) or 40.
                        MeasuredOverlay(config, text, w1.l((placeable.b.toLong() and 0xffffffffL) or (placeable.a.toLong() shl 32)))
                    }
                } else {
                    emptyList()
                }
                // Barcodes without an explicit size default to 200 x 200
                val barcodeSizes = if (barcodeValues.isNotEmpty()) {
                    barcodeValues.mapIndexed { _, pair ->
                        val barcode = pair.first
                        val value = pair.second
                        val width = barcode.width
                        // A barcode with width 150 and no height becomes 150 x 200, packed as (150
                        // shl 32) or 200, with no measurement pass needed.
                        val barcodeWidth = if (width != null) width.toInt() else 200
                        val height = barcode.height
                        val barcodeHeight = if (height != null) height.toInt() else 200
                        MeasuredOverlay(barcode, value, w1.l((barcodeHeight.toLong() and 0xffffffffL) or (barcodeWidth.toLong() shl 32)))
                    }
                } else {
                    emptyList()
                }

                // Heights are read back from the low 32 bits of each packed size, matching the
                // packing order above.
                val labelsHeight = labelSizes.sumOf { ((it.size as w1.l).a and 0xffffffffL).toInt() }
                val barcodesHeight = barcodeSizes.sumOf { ((it.size as w1.l).a and 0xffffffffL).toInt() }
                // Two labels of heights 30 and 40 plus one barcode at the default 200 give a total
                // of 270, which is handed to the content slot before it is measured.
                val totalHeight = labelsHeight + barcodesHeight
                if (labelSizes.isEmpty()) {
                    barcodeSizes.isEmpty()
                }

                // The content is measured against the full incoming constraints, and its two
                // dimensions become the size of the returned layout.
                val contentPlaceable = (scope.f("Content", c_2(ContentLambda(totalHeight, 2, content), true, -289105116)).first() as K_2).N(constraints.a)
                // The content size is packed in the same width-high, height-low layout as the
                // overlay sizes, so OverlayMeasureLambda can read all of them the same way.
                val contentSize = (contentPlaceable.b.toLong() and 0xffffffffL) or (contentPlaceable.a.toLong() shl 32)
                val labelPlaceables = if (labels.isNotEmpty()) {
                    // Labels are composed a second time under a separate key, and every placeable
                    // that comes back is measured, not only the first one as in the earlier pass.
                    scope.f("FinalLabels", c_2(OverlaySlotLambda(labels, 0), true, 529300684))
                        .map { (it as K_2).N(w1.a_2.a(constraints.a, 0, 0, 0, 0, 10)) }
                } else {
                    emptyList()
                }
                val barcodePlaceables = if (barcodeValues.isNotEmpty()) {
                    // OverlaySlotLambda gets 1 here and 0 for labels, so the same class builds
                    // both slots.
                    scope.f("FinalBarcodes", c_2(OverlaySlotLambda(barcodeValues, 1), true, 657898328))
                        .map { (it as K_2).N(w1.a_2.a(constraints.a, 0, 0, 0, 0, 10)) }
                } else {
                    emptyList()
                }
                // The layout takes the content's dimensions; the label and barcode placeables,
                // together with their resolved pairs, are handed to OverlayMeasureLambda for
                // placement.
                return N_2.B(scope, contentPlaceable.a, contentPlaceable.b, OverlayMeasureLambda(contentPlaceable, labelPlaceables, barcodePlaceables, labels, contentSize, barcodeValues))
            }
        }
    }
}
