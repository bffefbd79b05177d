/*
 * The span of a category in the categories grid (CategoryLazyBuilder kind 1, IndexLambda(10)): one
 * cell. Written from that caller: the lambda captures nothing, so the span cannot depend on the
 * grid; one cell (the grid's default) is our plainest reading.
 */
package app.common

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexLambda(private val kind: Int) : (LazyGridItemSpanScope, Any?) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: Any?): GridItemSpan = GridItemSpan(1)
}
