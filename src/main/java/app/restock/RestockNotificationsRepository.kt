/*
 * Restock notifications for the signed-in device: subscribing to or unsubscribing from a
 * product's (or one variation's) restock notice, dropping every notice of a product, and asking
 * whether a notice was already requested. Each call answers with a flow of the backend result.
 */
package app.restock

import app.api.ApiResult
import kotlinx.coroutines.flow.Flow

interface RestockNotificationsRepository {
    suspend fun setRestockNotification(productId: String, variantId: String?, subscribe: Boolean): Flow<ApiResult<Unit>>

    suspend fun removeAllRestockNotifications(productId: String): Flow<ApiResult<Unit>>

    /** Emits a success when a restock notice was already requested for the product. */
    suspend fun isRestockRequested(productId: String): Flow<ApiResult<Unit>>
}
