/*
 * Stand-in names (Compose foundation internals) for the lazy vertical staggered grid of
 * app/helpers/AppHelpers.LazyLayoutList: the grid state's internal modifiers, beyond-bounds info,
 * item animation and prefetch state, the grid's measure policy, scroll semantics and beyond-bounds
 * state (Compose's own, through StaggeredGridInternals).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package staggered

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

/** Lets the layout remeasure the grid when it scrolls. */
val LazyStaggeredGridState.remeasurementModifier: Modifier
    get() = StaggeredGridInternals.remeasurementModifier(this)

/** Holds scroll requests until the grid's first layout. */
val LazyStaggeredGridState.awaitLayoutModifier: Modifier
    get() = StaggeredGridInternals.awaitLayoutModifier(this)

/** The items laid out beyond the visible ones for focus and beyond-bounds requests. */
val LazyStaggeredGridState.beyondBoundsInfo: LazyLayoutBeyondBoundsInfo
    get() = StaggeredGridInternals.beyondBoundsInfo(this) as LazyLayoutBeyondBoundsInfo

/** The item animation of the grid (its modifier animates placement, appearance and removal). */
val LazyStaggeredGridState.itemAnimator: ItemAnimation
    get() = ItemAnimation(StaggeredGridInternals.itemAnimatorModifier(this))

/** The item animation's modifier. */
class ItemAnimation(val modifier: Modifier)

/** The interaction source the grid's scrolling reports its drags and flings to. */
val LazyStaggeredGridState.mutableInteractionSource: MutableInteractionSource
    get() = StaggeredGridInternals.mutableInteractionSource(this)

/** Prefetches the items about to scroll into view. */
val LazyStaggeredGridState.prefetchState: LazyLayoutPrefetchState
    get() = StaggeredGridInternals.prefetchState(this)

/**
 * The measure policy of a vertical grid with lanes from slots and mainAxisSpacing between items.
 * Foundation 1.9's policy is a LazyLayoutMeasurePolicy; the caller keeps it as the function of
 * (scope, constraints) that foundation 1.8 gave, so it is both.
 */
fun gridMeasurePolicy(
    state: LazyStaggeredGridState,
    slots: Any,
    itemProvider: Function0<*>,
    contentPadding: PaddingValues,
    mainAxisSpacing: Float,
    coroutineScope: CoroutineScope,
    graphicsContext: GraphicsContext
): Function2<*, *, *> = GridMeasurePolicy(StaggeredGridInternals.measurePolicy(
    state, slots, itemProvider, contentPadding, mainAxisSpacing, coroutineScope, graphicsContext
) as LazyLayoutMeasurePolicy)

class GridMeasurePolicy(private val policy: LazyLayoutMeasurePolicy) :
    LazyLayoutMeasurePolicy by policy, (LazyLayoutMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: LazyLayoutMeasureScope, constraints: Constraints): MeasureResult =
        with(policy) { scope.measure(constraints) }
}

/** The grid's scroll semantics (offsets, collection info, scroll to item). */
class GridSemanticState(state: LazyStaggeredGridState) :
    LazyLayoutSemanticState by (StaggeredGridInternals.semanticState(state) as LazyLayoutSemanticState)

/** Beyond-bounds layout of the grid. */
class GridBeyondBoundsState(state: LazyStaggeredGridState) :
    LazyLayoutBeyondBoundsState by StaggeredGridInternals.beyondBoundsState(state)
