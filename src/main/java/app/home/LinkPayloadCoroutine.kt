/*
 * The block a home-page quick link launches (app.bundle.ComposeLambda2 case 13): scrolls the quick
 * link pager to the page the link's payload names, the first page when it names none.
 * [completion] is the decompiled continuation slot (null from its caller).
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import com.dorravex.model.theme.base.LinkConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LinkPayloadCoroutine(
    private val linkConfig: LinkConfig?,
    private val pagerState: PagerState,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(linkConfig?.payload?.toIntOrNull() ?: 0)
    }
}
