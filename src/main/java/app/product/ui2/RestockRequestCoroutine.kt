/*
 * Turns on a restock notification for one product variation and reacts to every result the
 * repository flow emits. A success hands the callback to LinkRouter on the main dispatcher; any
 * other result sets a single-use error in the view model's state.
 */
package app.product.ui2

import app.action.SingleUseHolder
import app.icons.ResultCallback
import app.api.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun RestockRequestCoroutine(
    viewModel: ProductPageViewModel,
    productId: String,
    variationId: String,
    onResult: ResultCallback,
) {
    viewModel.restockNotificationsRepository
        .setRestockNotification(productId = productId, variantId = variationId, subscribe = true)
        .collectLatest { result ->
            if (result is ApiSuccess) {
                // LinkRouter is called on the main dispatcher rather than the collector's context.
                withContext(Dispatchers.Main) {
                    LinkRouter(onResult)
                }
            } else {
                viewModel.mutableState.update {
                    it.copy(error = SingleUseHolder(Unit))
                }
            }
        }
}
