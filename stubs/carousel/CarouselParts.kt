/*
 * Bridge (Compose foundation pager internals): the pager's state, its interval content and the
 * item provider built from both with a key-to-index map of the pages near the current one
 * (SwitchLambda kind 4). The state's scroll position is private (read by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package carousel

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import privateaccess.readPrivateField

typealias CarouselScroller = PagerState
typealias CarouselState = androidx.compose.foundation.pager.PagerLayoutIntervalContent
typealias CarouselScrollerHolder = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider

val PagerState.layoutState: PagerScrollPosition
    get() = readPrivateField(PagerState::class.java, this, "scrollPosition") as PagerScrollPosition

val PagerScrollPosition.rangeState: LazyLayoutNearestRangeState
    get() = nearestRangeState
