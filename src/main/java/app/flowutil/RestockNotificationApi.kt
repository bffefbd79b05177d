/*
 * Declares the three backend calls for restock notifications, each annotated with an o_2 path,
 * taking a RestockNotificationRequest and returning an ApiResult<Unit> that RestockRepository
 * turns into a flow.
 */
package app.flowutil

import app.coroutines.RestockNotificationRequest
import app.api.ApiResult
import Hq.o_2

interface RestockNotificationApi {
    @o_2("shopify/restock-notification")
    suspend fun addRestockNotification(@Hq.a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    @o_2("shopify/remove-all-restock-notifications")
    suspend fun removeAllRestockNotifications(@Hq.a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    @o_2("shopify/remove-restock-notification")
    suspend fun removeRestockNotification(@Hq.a_2 restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>
}
