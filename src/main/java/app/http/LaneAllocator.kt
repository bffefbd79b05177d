/* Bridge (Compose foundation lazy layout): the key-to-index map of the items in a range (NearestRangeKeyIndexMap). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.http

typealias LaneAllocator = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
