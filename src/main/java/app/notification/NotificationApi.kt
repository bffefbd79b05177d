/*
 * Declares a Retrofit suspend endpoint that POSTs a VennUserNotificationRequest body to the
 * relative path user-notification and returns the raw body inside ApiResult.
 */
package app.notification

import app.api.ApiResult
import com.dorravex.model.api.notification.VennUserNotificationRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {
    @POST("user-notification")
    suspend fun sendUserNotification(@Body vennUserNotificationRequest: VennUserNotificationRequest): ApiResult<ResponseBody>
}
