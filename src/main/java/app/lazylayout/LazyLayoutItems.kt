/* Compose's staggered-grid state and its measure result under the names the tree uses. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lazylayout

typealias LazyLayoutItems = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

internal typealias LazyLayoutState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
