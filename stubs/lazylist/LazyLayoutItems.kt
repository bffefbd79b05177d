/*
 * Stand-in names (Compose foundation internals) for the lazy list's scroll step that
 * app.dispatch.ActionLambda kind 3 runs (LazyListState.onScroll): the list state and its measure
 * result are Compose's own; the state's private fields (measure result state, pending scroll,
 * approach result, lookahead flag) are reached by reflection, under the names the caller uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package lazylist

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import privateaccess.declaredField
import privateaccess.declaredMethod

/** The list's state (LazyListState). */
typealias LazyLayoutItems = LazyListState

/** One measure pass of the list (LazyListMeasureResult). */
typealias LazyLayoutState = LazyListMeasureResult

private fun stateField(name: String) =
    declaredField(LazyListState::class.java, name)

/** The state holding the last measure result (layoutInfoState). */
@Suppress("UNCHECKED_CAST")
val LazyListState.measureResultState: MutableState<LazyListMeasureResult>
    get() = stateField("layoutInfoState").get(this) as MutableState<LazyListMeasureResult>

fun LazyListState.canScrollForward(): Boolean = canScrollForward

fun LazyListState.canScrollBackward(): Boolean = canScrollBackward

/** Scroll taken by a drag and not yet applied to a measure result. */
var LazyListState.scrollToBeConsumed: Float
    get() = stateField("scrollToBeConsumed").getFloat(this)
    set(value) = stateField("scrollToBeConsumed").setFloat(this, value)

/** Whether a lookahead pass has measured the list (hasLookaheadOccurred). */
val LazyListState.isLookingAhead: Boolean
    get() = stateField("hasLookaheadOccurred").getBoolean(this)

/** The approach pass's measure result (approachLayoutInfo; a LazyListMeasureResult, seen as its public layout info). */
var LazyListState.approachMeasureResult: LazyListLayoutInfo?
    get() = stateField("approachLayoutInfo").get(this) as LazyListMeasureResult?
    set(value) = stateField("approachLayoutInfo").set(this, value as LazyListMeasureResult?)

/** The result moved by delta pixels without remeasuring, or null when that is not possible. */
fun LazyListMeasureResult.shiftedBy(delta: Int, updateAnimations: Boolean): LazyListMeasureResult? =
    copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

/** The same for a measure result held as its layout info. */
fun LazyListLayoutInfo.shiftedBy(delta: Int, updateAnimations: Boolean): LazyListLayoutInfo? =
    (this as LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

/** Takes a new measure result as the list's layout info (the state's module-internal applyMeasureResult). */
fun LazyListState.applyMeasureResult(result: LazyListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
    LazyListState::class.java.getMethod(
        "applyMeasureResult\$foundation_release", LazyListMeasureResult::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType
    ).invoke(this, result, isLookingAhead, visibleItemsStayedTheSame)
}

/** The list's placement invalidator (a Unit state that placement reads). */
val LazyListState.placementScopeInvalidator: MutableState<Unit>
    get() = stateField("placementScopeInvalidator").get(this) as MutableState<Unit>

/** Tells the prefetcher how far the list scrolled (the state's private notifyPrefetchOnScroll). */
fun LazyListState.notifyPrefetch(delta: Float, layoutInfo: LazyListLayoutInfo) {
    declaredMethod(
        LazyListState::class.java, "notifyPrefetchOnScroll", Float::class.javaPrimitiveType,
        LazyListLayoutInfo::class.java
    )
        .invoke(this, delta, layoutInfo)
}

/** The list's remeasure handle, set once the list is laid out. */
val LazyListState.remeasurement: androidx.compose.ui.layout.Remeasurement?
    get() = stateField("remeasurement").get(this) as androidx.compose.ui.layout.Remeasurement?
