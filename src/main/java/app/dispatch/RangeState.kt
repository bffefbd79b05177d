/* Bridge (Compose foundation lazy layout): the state of the item range near the first visible item. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.dispatch

typealias RangeState = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
