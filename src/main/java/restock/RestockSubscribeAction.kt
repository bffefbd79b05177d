/*
 * Requests restock notifications for a product and style, then runs onClickSubscribe on success or
 * records an error through handleResult.
 */
package restock

import kotlinx.coroutines.flow.collectLatest

suspend fun subscribeRestock(
    viewModel: RestockViewModel,
    productId: String,
    style: String,
    onClickSubscribe: () -> Unit,
) {
    viewModel.restockNotificationsRepository.setRestockNotification(productId, style, true)
        .collectLatest { handleResult(viewModel, it, onClickSubscribe) }
}
