/*
 * Bridge (R8 name in androidx.compose.foundation.lazy.layout, not a stand-in): LazyLayoutItemProvider,
 * what the lazy layouts' item-provider factories return (StateActionLambda kind 4).
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package T

typealias H_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
