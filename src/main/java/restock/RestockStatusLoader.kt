/*
 * Asks whether a restock was already requested for the product and passes each result to
 * handleResult; a null product state does nothing.
 */
package restock

import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.collectLatest

suspend fun loadRestockStatus(
    viewModel: RestockViewModel,
    productState: ProductState?,
    onSuccess: () -> Unit,
) {
    if (productState == null) return
    viewModel.restockNotificationsRepository.isRestockRequested(productState.id)
        .collectLatest { handleResult(viewModel, it, onSuccess) }
}
