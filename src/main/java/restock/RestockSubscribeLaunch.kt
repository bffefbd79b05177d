/*
 * The coroutine body the restock tray's variation tap launches (app.bundle.ComposeLambda2 case 10):
 * asks for a restock notification of the variation (subscribeRestock) and runs [onSubscribed] once
 * it is registered. [completion] is the decompiled continuation slot (null from its caller).
 */
package restock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RestockSubscribeAction(
    private val viewModel: RestockViewModel,
    private val productId: String,
    private val variationId: String,
    private val onSubscribed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = subscribeRestock(viewModel, productId, variationId, onSubscribed)
}
