@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Bridge (R8 name in androidx.compose.foundation.lazy.staggeredgrid, not a stand-in):
 * LazyStaggeredGridIntervalContent, built from the grid's content block (StateActionLambda kind 5,
 * as rememberStaggeredGridItemProviderLambda does).
 */
package U

internal typealias d_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
