/*
 * Stand-in (Compose foundation internals): the measure policy of a lazy list laid out with
 * LazyLayout, as app.support.AppHelpers.LazyListLayout creates it. Each pass works out the
 * content padding and item spacing, measures the visible items from the list state's scroll
 * position with Compose's own list measuring, and hands the result back to the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.measureLazyList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope

/**
 * A vertical list needs verticalArrangement (its spacing is the gap between items) and places
 * items across by horizontalAlignment; a horizontal list the other way round.
 */
class ListMeasurePolicy(
    private val state: LazyListState,
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val itemProviderLambda: () -> LazyListItemProvider,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val coroutineScope: CoroutineScope,
    private val graphicsContext: GraphicsContext,
    private val stickyItemsPlacement: StickyItemsPlacement?,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: LazyLayoutMeasureScope, containerConstraints: Constraints): MeasureResult =
        with(scope) {
            // Reading the invalidator ties this pass to it, so the state can ask for a new one.
            state.measurementScopeInvalidator.attachToScope()
            val isLookingAhead = isLookingAhead
            checkScrollableContainerConstraints(
                containerConstraints,
                if (isVertical) Orientation.Vertical else Orientation.Horizontal
            )

            // Padding before and after the items along the scroll axis, and on both sides across.
            val startPadding = if (isVertical) {
                contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateStartPadding(layoutDirection).roundToPx()
            }
            val endPadding = if (isVertical) {
                contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            } else {
                contentPadding.calculateEndPadding(layoutDirection).roundToPx()
            }
            val topPadding = contentPadding.calculateTopPadding().roundToPx()
            val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()
            val totalVerticalPadding = topPadding + bottomPadding
            val totalHorizontalPadding = startPadding + endPadding
            val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
            // The leading padding is always the top padding (vertical list) or the start padding
            // (horizontal list), because this stub has no reverseLayout; Compose's own list policy
            // takes the bottom or end padding here when reverseLayout is set.
            val beforeContentPadding = if (isVertical) topPadding else startPadding
            val afterContentPadding = totalMainAxisPadding - beforeContentPadding
            val contentConstraints = containerConstraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

            val itemProvider = itemProviderLambda()
            // fillParentMaxWidth/Height inside items fill the space inside the padding.
            itemProvider.itemScope.setMaxSize(contentConstraints.maxWidth, contentConstraints.maxHeight)

            val spaceBetweenItems = if (isVertical) {
                requireNotNull(verticalArrangement) { "a vertical list needs a vertical arrangement" }
                    .spacing.roundToPx()
            } else {
                requireNotNull(horizontalArrangement) { "a horizontal list needs a horizontal arrangement" }
                    .spacing.roundToPx()
            }
            val itemsCount = itemProvider.itemCount
            val mainAxisAvailableSize = if (isVertical) {
                containerConstraints.maxHeight - totalVerticalPadding
            } else {
                containerConstraints.maxWidth - totalHorizontalPadding
            }
            // Items are drawn inside the padding: shifted right by the start padding and down by
            // the top padding.
            val visualItemOffset = IntOffset(startPadding, topPadding)

            val measuredItemProvider = object : LazyListMeasuredItemProvider(
                contentConstraints,
                isVertical,
                itemProvider,
                this
            ) {
                override fun createItem(
                    index: Int,
                    key: Any,
                    contentType: Any?,
                    placeables: List<Placeable>,
                    constraints: Constraints
                ): LazyListMeasuredItem {
                    // The last item has no gap after it.
                    val spacing = if (index == itemsCount - 1) 0 else spaceBetweenItems
                    return LazyListMeasuredItem(
                        index,
                        placeables,
                        isVertical,
                        horizontalAlignment,
                        verticalAlignment,
                        layoutDirection,
                        false,
                        beforeContentPadding,
                        afterContentPadding,
                        spacing,
                        visualItemOffset,
                        key,
                        contentType,
                        state.itemAnimator,
                        constraints
                    )
                }
            }

            // Where the list stands, kept on the same item when items before it were moved.
            val (firstVisibleItemIndex, firstVisibleScrollOffset) = Snapshot.withoutReadObservation {
                Pair(
                    state.updateScrollPositionIfTheFirstItemWasMoved(itemProvider, state.firstVisibleItemIndex),
                    state.firstVisibleItemScrollOffset
                )
            }
            val pinnedItems = itemProvider.calculateLazyLayoutPinnedIndices(state.pinnedItems, state.beyondBoundsInfo)
            val scrollToBeConsumed = if (isLookingAhead || !state.hasLookaheadOccurred) {
                state.scrollToBeConsumed
            } else {
                state.scrollDeltaBetweenPasses
            }

            // reverseLayout is a fixed false in this stub, both here and for each measured item in
            // createItem, so items always run from the start of the scroll axis. Compose's
            // LazyColumn and LazyRow, given reverseLayout = true, lay them out from the end
            // instead.
            val measureResult = measureLazyList(
                itemsCount,
                measuredItemProvider,
                mainAxisAvailableSize,
                beforeContentPadding,
                afterContentPadding,
                spaceBetweenItems,
                firstVisibleItemIndex,
                firstVisibleScrollOffset,
                scrollToBeConsumed,
                contentConstraints,
                isVertical,
                verticalArrangement,
                horizontalArrangement,
                false,
                this,
                state.itemAnimator,
                0,
                pinnedItems,
                state.hasLookaheadOccurred,
                isLookingAhead,
                state.approachLayoutInfo,
                coroutineScope,
                state.placementScopeInvalidator,
                graphicsContext,
                stickyItemsPlacement,
            ) { width, height, placement ->
                layout(
                    containerConstraints.constrainWidth(width + totalHorizontalPadding),
                    containerConstraints.constrainHeight(height + totalVerticalPadding),
                    emptyMap(),
                    placement
                )
            }
            state.applyMeasureResult(measureResult, isLookingAhead)
            measureResult
        }
}
