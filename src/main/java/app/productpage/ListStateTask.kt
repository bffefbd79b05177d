/*
 * Run after the product page loads another product: scrolls the page back to its top.
 */
package app.productpage

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ListStateTask(
    private val listState: ScrollState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollTo(0)
    }
}
