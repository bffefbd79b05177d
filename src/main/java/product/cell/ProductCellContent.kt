/*
 * Renders one of two composable bodies, chosen by caseIndex: a product cell laid out with
 * constraint references, or a list driven by a cached fling behavior. Both constructors store
 * their ten arguments into the same fields, so what a field holds depends on caseIndex. Both
 * bodies cache values the same way. M() yields a stored value, which is compared against k_2.a.
 * The value is rebuilt only when a compared input changed or the marker came back, and j0 then
 * stores the replacement.
 */
// helpersHashCode is the layout scope's published internal, which the inlined ConstraintLayout reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package product.cell

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.constraintlayout.compose.ConstraintLayoutScope as h_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.LayoutReference as m
import F4.L_2
import M.n_2
import M7.J0_2
import R.B_2
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import constraints.AnchorConstraint
import constraints.AnchorConstraints
import extras.ProductExtraViews
import header.ProductHeaders
import info.ProductInfoViews
import app.internal.A0_2
import app.internal.a
import app.internal.E0_2
import app.internal.N_2
import app.internal.R0_2
import app.internal.k3_2
import app.internal.y0_2
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import l0.p_2
import l0.q_2
import l0.s
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.Composer as l
import app.ui.helpers.ComposeHelpers as QuantityPickers
import androidx.compose.foundation.layout.fillMaxWidth
import runtime.ComposeUtils
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Shared body of two composable lambdas; [caseIndex] selects which one runs.
class ProductCellContent : Lambda<Unit>, (l?, Int) -> Unit {
    /**
     * 0 selects the product-cell body built by the second constructor. 1 selects the list body
     * built by the first constructor. Any other value also runs the list body, because the when
     * falls through to else.
     */
    val caseIndex: Int
    /**
     * These fields are shared slots. In case 1 they hold listState, range, model, selection,
     * onChange, formatter, selectedValue, colors, currentState and validState in declaration
     * order, so the names fit only case 0. Even in case 0, onWishlistClick holds the quantity
     * action and onQuantityChanged holds the quantity callback.
     */
    val holder: Any?
    val layout: Any?
    val action: Any?
    val productState: Any?
    val onAddToWishlist: Function1<Any?, Unit>
    val options: Any?
    val theme: Any?
    val screenOrigin: Any?
    val onQuantityChanged: Any?
    val onWishlistClick: Any?

    @Suppress("EXPOSED_PARAMETER_TYPE")
    constructor(
        listState: B_2,
        range: IntRange,
        model: q_2,
        selection: s,
        onChange: Function1<Any?, Unit>,
        formatter: p_2,
        selectedValue: Long?,
        colors: E0_2,
        currentState: k3_2,
        validState: y0_2,
    ) : super(2) {
        // Marks this instance for the list body. The super(2) call gives the Lambda an arity of
        // two, matching invoke's composer and changed parameters.
        caseIndex = 1
        holder = listState
        layout = range
        action = model
        productState = selection
        onAddToWishlist = onChange
        options = formatter
        theme = selectedValue
        screenOrigin = colors
        onQuantityChanged = currentState
        onWishlistClick = validState
    }

    /**
     * Builds the product-cell variant. holder must be an a0_2 whose value invoke overwrites.
     * layout is the h_2 scope that supplies the references and the b value checked at the end.
     * action is the callback handed on when that value changes.
     */
    constructor(
        invalidation: a0_2<Unit>,
        scope: h_2,
        onHelpersChanged: () -> Unit,
        state: ProductState,
        cellOptions: ProductCellOptions,
        cellTheme: ProductCellTheme?,
        origin: ScreenOrigin,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        quantityAction: Function2<Any?, Any?, Unit>,
        quantityCallback: Function1<Any?, Unit>,
    ) : super(2) {
        caseIndex = 0
        holder = invalidation
        layout = scope
        action = onHelpersChanged
        productState = state
        options = cellOptions
        theme = cellTheme
        screenOrigin = origin
        onAddToWishlist = onAddToWishlistClicked
        onWishlistClick = quantityAction
        onQuantityChanged = quantityCallback
    }

    /**
     * Every field is cast to the type its case expects. A field filled by the other constructor
     * would throw ClassCastException, and only caseIndex keeps each instance on its own case.
     */
    override fun invoke(composer: l?, changed: Int) {
        val modifierCompanion = Modifier
        // Every M() result is compared against this marker; finding it forces the value to be
        // built and stored.
        val empty = Composer.Empty
        when (this.caseIndex) {
            0 -> {
                val cellTheme = this.theme as ProductCellTheme?
                val state = this.productState as ProductState
                val scope = this.layout as h_2
                // The body is skipped through S() only when the two lowest bits of changed equal 2
                // and C() returns true. Any other combination, such as 0 or 3 in those bits, runs
                // the full body.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (this.holder as a0_2<Unit>).value = Unit
                    // The scope's b value is captured before the children run, so it can be
                    // compared once they are done.
                    val helpersHash = scope.helpersHashCode
                    scope.reset()
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-328347831)
                    // Five references are taken in order from refs. The third is fetched but never
                    // bound to a child, so header, info, extras and quantity get the first,
                    // second, fourth and fifth.
                    val refs = scope.also { it.createRefs() }
                    val headerRef = refs.createRef()
                    val infoRef = refs.createRef()
                    refs.createRef()
                    val extrasRef = refs.createRef()
                    val quantityRef = refs.createRef()
                    // All three barriers are derived from headerRef alone; the other children
                    // attach to these barriers, not to the header itself.
                    val headerEndBarrier = scope.createEndBarrier(headerRef)
                    val headerStartBarrier = scope.createStartBarrier(headerRef)
                    val headerBottomBarrier = scope.createBottomBarrier(headerRef)

                    // Header takes 30% of the width.
                    var headerConstraints = composerImpl.rememberedValue()
                    // No input is compared here, so ConstrainAlignment is stored once and reused
                    // on every later pass.
                    if (headerConstraints === empty) {
                        headerConstraints = ConstrainAlignment
                        composerImpl.updateRememberedValue(headerConstraints)
                    }
                    val headerModifier = with(scope) { modifierCompanion.constrainAs(headerRef, headerConstraints as Function1<ConstrainScope, Unit>) }
                        .fillMaxWidth(0.3f)
                    ProductHeaders.ProductHeader(
                        0,
                        this.screenOrigin as ScreenOrigin,
                        state,
                        cellTheme,
                        this.options as ProductCellOptions,
                        this.onAddToWishlist,
                        composerImpl,
                        headerModifier,
                    )

                    // Using `or` instead of `||` makes both g() calls run on every pass, even when
                    // the first one already reports a change.
                    val infoChanged = composerImpl.changed(headerEndBarrier) or composerImpl.changed(headerBottomBarrier)
                    var infoConstraints = composerImpl.rememberedValue()
                    if (infoChanged || infoConstraints === empty) {
                        // Info attaches to the header's end and bottom barriers. The trailing
                        // argument is 1 here and 2 for extras, which use the start barrier
                        // instead.
                        infoConstraints = AnchorConstraints(headerEndBarrier, headerBottomBarrier, 1)
                        composerImpl.updateRememberedValue(infoConstraints)
                    }
                    ProductInfoViews.ProductInfo(
                        0,
                        state,
                        cellTheme,
                        composerImpl,
                        with(scope) { modifierCompanion.constrainAs(infoRef, infoConstraints as Function1<ConstrainScope, Unit>) },
                    )

                    val extrasChanged = composerImpl.changed(headerStartBarrier) or composerImpl.changed(headerBottomBarrier)
                    var extrasConstraints = composerImpl.rememberedValue()
                    if (extrasChanged || extrasConstraints === empty) {
                        extrasConstraints = AnchorConstraints(headerStartBarrier, headerBottomBarrier, 2)
                        composerImpl.updateRememberedValue(extrasConstraints)
                    }
                    ProductExtraViews.ProductExtras(
                        0,
                        state,
                        cellTheme,
                        composerImpl,
                        with(scope) { modifierCompanion.constrainAs(extrasRef, extrasConstraints as Function1<ConstrainScope, Unit>) },
                    )

                    // Whichever branch runs opens its own group with a distinct Y key; the first
                    // of the two p(false) calls after the if closes it.
                    if ((this.options as ProductCellOptions).isQuantityPickerEnabled) {
                        composerImpl.startReplaceGroup(-326879424)
                        val quantityChanged = composerImpl.changed(headerStartBarrier)
                        var quantityConstraints = composerImpl.rememberedValue()
                        if (quantityChanged || quantityConstraints === empty) {
                            // The picker is attached only to the start barrier, so only that
                            // barrier is compared before the constraint is rebuilt.
                            quantityConstraints = AnchorConstraint(headerStartBarrier, 1)
                            composerImpl.updateRememberedValue(quantityConstraints)
                        }
                        QuantityPickers.QuantityPicker(
                            with(scope) { modifierCompanion.constrainAs(quantityRef, quantityConstraints as Function1<ConstrainScope, Unit>) },
                            state,
                            cellTheme,
                            this.onWishlistClick as Function2<Any?, Any?, Unit>,
                            this.onQuantityChanged as Function1<Any?, Unit>,
                            composerImpl,
                            0,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-330363762)
                    }
                    // The second p(false) closes the group opened with key -328347831 before the
                    // references were taken.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    // action is handed to n0.b_2.i only when emitting the children changed
                    // scope.b. An unchanged value leaves it uncalled.
                    if (scope.helpersHashCode != helpersHash) {
                        ComposeUtils.sideEffect(this.action as () -> Unit, composerImpl)
                    }
                }
            }
            else -> {
                // In this case options holds the formatter. It is one of the nine inputs compared
                // before the list content is rebuilt.
                val formatter = this.options as p_2
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = g1.l.b(modifierCompanion, false, N_2.e)
                    val listState = this.holder as B_2
                    A0_2.a
                    val decay = I.e_2.n()
                    val composerImpl = composer as Composer
                    // The fling value is rebuilt whenever the decay from I.e_2.n() or the list
                    // state changes. It combines the wrapped J0_2 provider, that decay and the
                    // spring from I.e_2.r.
                    val flingChanged = composerImpl.changed(decay) or composerImpl.changed(listState)
                    var fling = composerImpl.rememberedValue()
                    if (flingChanged || fling === empty) {
                        val position = n_2.b
                        val provider = J0_2(6, listState, position, false)
                        val wrappedProvider = object : SnapLayoutInfoProvider {
                            override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f

                            override fun calculateSnapOffset(velocity: Float): Float = provider.calculateSnapOffset(velocity)
                        }
                        val spring = I.e_2.r(0.0f, 400.0f, null, 5)
                        M.l.a
                        fling = M.h_2(wrappedProvider, decay, spring)
                        composerImpl.updateRememberedValue(fling)
                    }
                    val flingBehavior = fling as M.h_2
                    val range = this.layout as IntRange
                    val model = this.action as q_2
                    val selection = this.productState as s
                    val selectedValue = this.theme as Long?
                    val colors = this.screenOrigin as E0_2
                    val currentState = this.onQuantityChanged as k3_2
                    val validState = this.onWishlistClick as y0_2
                    // All nine captured inputs are compared, some with i() and some with g(). A
                    // change in any one of them rebuilds the R0_2 content, so it never keeps older
                    // values.
                    val itemsChanged = composerImpl.changedInstance(range) or composerImpl.changedInstance(model) or composerImpl.changed(selection) or
                        composerImpl.changed(this.onAddToWishlist) or composerImpl.changed(formatter) or
                        composerImpl.changed(selectedValue) or composerImpl.changedInstance(colors) or composerImpl.changed(currentState) or
                        composerImpl.changed(validState)
                    var content = composerImpl.rememberedValue()
                    if (itemsChanged || content === empty) {
                        val items = R0_2(
                            range,
                            model,
                            selection,
                            this.onAddToWishlist,
                            formatter,
                            selectedValue,
                            colors,
                            currentState,
                            validState,
                            0,
                        )
                        // Stored before being assigned to content, so the next pass finds this
                        // instance instead of k_2.a.
                        composerImpl.updateRememberedValue(items)
                        content = items
                    }
                    // The list receives the semantics modifier, the list state, the cached fling
                    // behavior and the cached content.
                    L_2.h(
                        semanticsModifier,
                        listState,
                        null,
                        null,
                        null,
                        flingBehavior,
                        false,
                        content as Function1<Any?, Unit>,
                        composerImpl,
                        0,
                    )
                }
            }
        }
    }
}
