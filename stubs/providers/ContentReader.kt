/*
 * Stand-in (Compose foundation internals): reads a lazy staggered grid's items from the latest
 * content block (LazyStaggeredGridIntervalContent), as the derived state of
 * app/helpers/AppHelpers.LazyLayoutList does. kind is the branch the decompiled lambda group
 * selects (5 here).
 */
package providers

import androidx.compose.runtime.State
import staggered.StaggeredGridInternals

class ContentReader(private val kind: Int, private val content: State<*>) : () -> Any {
    override fun invoke(): Any = StaggeredGridInternals.intervalContent(content.value as Function1<*, *>)
}
