/*
 * Scrolls a lazy list by the given distance in pixels, in [scope] (the drag handlers' edge scroll).
 * Written from its callers (app.drag.handleDrag's two users); the list state is also where the
 * handler finds the row under the pointer. kind tells the R8 group's call sites apart only.
 */
package app.scroll

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollLambda(
    private val scope: CoroutineScope,
    val listState: LazyListState,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(distance: Float) {
        scope.launch { listState.scrollBy(distance) }
    }
}
