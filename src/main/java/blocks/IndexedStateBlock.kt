/*
 * The block a tab click launches (app.ui.compose2.TypeArgumentResolver kind 1): scrolls the pager
 * to the clicked tab's page with an animation. [completion] is the decompiled continuation slot
 * (null from every caller).
 */
package blocks

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class IndexedStateBlock(
    private val pagerState: PagerState,
    private val index: Int,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
