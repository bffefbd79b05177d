/*
 * Stand-in (Compose foundation internals): the item provider of a lazy staggered grid over its
 * current items, keyed near the state's visible range, and LazyLayout itself, as
 * app/helpers/AppHelpers.LazyLayoutList uses them. kind is the branch the decompiled lambda group
 * selects (2 here).
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import staggered.StaggeredGridInternals

class ItemProviderFactory(
    private val kind: Int,
    private val content: State<*>,
    private val state: LazyStaggeredGridState
) : () -> Any {
    override fun invoke(): Any = StaggeredGridInternals.itemProvider(state, content.value!!)
}

object LazyLayouts {
    /** LazyLayout over itemProvider, measured by measurePolicy. */
    @JvmStatic
    fun lazyLayout(
        itemProvider: Function0<*>,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState,
        measurePolicy: Function2<*, *, *>,
        composer: Composer,
        changed: Int
    ) = StaggeredGridInternals.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed)
}
