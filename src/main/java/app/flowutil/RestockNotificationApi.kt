/*
 * Declares the three backend calls for restock notifications, each annotated with an o_2 path,
 * taking a RestockNotificationRequest and returning an ApiResult<Unit> that RestockRepository
 * turns into a flow.
 */
package app.flowutil

import app.coroutines.RestockNotificationRequest
import app.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RestockNotificationApi {
    @POST("shopify/restock-notification")
    suspend fun addRestockNotification(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    @POST("shopify/remove-all-restock-notifications")
    suspend fun removeAllRestockNotifications(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>

    @POST("shopify/remove-restock-notification")
    suspend fun removeRestockNotification(@Body restockNotificationRequest: RestockNotificationRequest): ApiResult<Unit>
}
