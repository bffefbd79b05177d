@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Bridge (R8 name in androidx.compose.foundation.lazy.grid, not a stand-in): LazyGridIntervalContent,
 * the only LazyGridScope implementation (R8 made the scope calls direct calls on it). StateActionLambda
 * kind 3 builds it from the grid's content block, as rememberLazyGridItemProviderLambda does.
 */
package S

internal typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
