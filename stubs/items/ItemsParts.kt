/*
 * Bridge (Compose foundation lazy grid internals): the grid's state, its interval content and the
 * item provider built from both with a key-to-index map of the items near the first visible one
 * (SwitchLambda kind 2). The state's scroll position is private (read by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package items

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import privateaccess.readPrivateField

typealias LazyLayoutItems = LazyGridState
typealias ProductsFilter = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
typealias LazyLayoutItemsHolder = androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl

val LazyGridState.layoutState: LazyGridScrollPosition
    get() = readPrivateField(LazyGridState::class.java, this, "scrollPosition") as LazyGridScrollPosition

val LazyGridScrollPosition.rangeState: LazyLayoutNearestRangeState
    get() = nearestRangeState
