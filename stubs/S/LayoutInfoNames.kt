/*
 * Bridge (Compose foundation lazy grid, not a stand-in): `S.q_2` = LazyGridLayoutInfo (`l` its
 * visibleItemsInfo), `S.r_2` = LazyGridItemInfo (`v` row; its `w` is read as column), as read by the grid's
 * "line of item" lambda (AppHelpers.pickLayoutSize).
 */
package S

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

typealias q_2 = LazyGridLayoutInfo
typealias r_2 = LazyGridItemInfo

val LazyGridLayoutInfo.l: List<LazyGridItemInfo> get() = visibleItemsInfo
val LazyGridItemInfo.v: Int get() = row
// `w` (column) is read as column by the caller: an imported `w` would shadow the package `w`.
