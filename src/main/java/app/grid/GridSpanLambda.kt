/*
 * The span of grid item [index] from a per-item span lambda, as LazyGridScope.items(list, span = ..)
 * builds it: the item at that index of [items] is handed to [span]. Written from its caller
 * (CategoryLazyBuilder kind 1); kind tells the R8 group's call sites apart only.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanLambda(
    private val kind: Int,
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
