/*
 * The coroutine body the product page's notify-me tap (ComposeDispatchFunction kind 2) launches:
 * registers a restock notification for the product's variation (app.product.ui2.RestockRequestCoroutine)
 * and runs [onAdded] once it is registered.
 */
package product

import app.product.ui2.ProductPageViewModel
import app.product.ui2.RestockRequestCoroutine
import app.icons.ResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RegisterStockNotificationBlock(
    private val viewModel: ProductPageViewModel,
    private val productId: String,
    private val variationId: String,
    private val onAdded: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RestockRequestCoroutine(viewModel, productId, variationId, ResultCallback(onAdded))
}
