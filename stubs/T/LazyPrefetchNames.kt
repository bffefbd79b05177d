/*
 * Bridge (Compose foundation lazy layout internals, not a stand-in): `T.S_2` =
 * LazyLayoutPrefetchState (`c` its prefetchHandleProvider), `T.G_2` = LazyLayoutItemContentFactory,
 * `T.j0_2` = PrefetchScheduler, as LazyLayout's prefetch effect wires them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package T

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

typealias S_2 = LazyLayoutPrefetchState
typealias G_2 = LazyLayoutItemContentFactory
typealias j0_2 = PrefetchScheduler

var LazyLayoutPrefetchState.c: PrefetchHandleProvider?
    get() = prefetchHandleProvider
    set(value) {
        prefetchHandleProvider = value
    }
