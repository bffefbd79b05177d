/*
 * The coroutine bodies and callbacks the restock tray launches (app.link.ActionDispatcher kind 6).
 * RestockStatusLoader: loads whether a restock was already requested for the product
 * (loadRestockStatus) and runs onRequested when it was. RestockAction: the tray's callback lambda
 * group (context, fragment, kind), the same class ComposeLambda2 builds as RestockNotificationLambda;
 * kind 1 (already requested) is taken to confirm and close the tray as kind 0 does (a guess).
 */
package restock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias RestockAction = app.restock.RestockNotificationLambda

class RestockStatusLoader(
    private val productState: com.dorravex.model.shared.product.ProductState?,
    private val viewModel: RestockViewModel,
    private val onRequested: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRestockStatus(viewModel, productState, onRequested)
}
