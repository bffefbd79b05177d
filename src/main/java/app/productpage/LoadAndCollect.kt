/*
 * Asks the repository to enable a restock notification for the product and variation, and signals
 * success through the navigation events.
 */
package app.productpage

import app.action.SingleUseHolder
import app.base.CartEventConstants
import kotlinx.coroutines.flow.collectLatest
import app.api.ApiSuccess

/**
 * Requests a restock notification for the product and emits an event once the request succeeds.
 */
internal suspend fun ProductDetailViewModel.loadAndCollect(
    productId: String,
    variationId: String?
) {
    restockNotificationsRepository.setRestockNotification(
        productId,
        variationId,
        true
    ).collectLatest {
        // Failed results emit nothing. collectLatest cancels a pending emit if a newer result
        // arrives.
        if (it is ApiSuccess) {
            navigationEvents.emit(SingleUseHolder(CartEventConstants.ADD_TO_CART))
        }
    }

}
