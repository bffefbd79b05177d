/*
 * Implements the restock repository by turning RestockNotificationApi results into flows. Both
 * methods read the FCM token from the preferences storage. setRestockNotification picks the add or
 * remove endpoint and routes the result through a fresh RestockNotificationCollector, while
 * removeAllRestockNotifications updates local records in a map step. The API call runs when the
 * suspend method is invoked, not when the returned flow is collected.
 */
package app.flowutil

import app.analytics3.VennAnalyticsTracker
import app.coroutines.RestockNotificationRequest
import app.customer.PreferencesStorage
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.RestockNotificationRecord
import app.api.ext.toFlowWrapper
import kotlinx.coroutines.flow.flowOf
import preferences.VennSharedPreferences
import app.restock.RestockNotificationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class RestockRepository(
    private val restockApi: RestockNotificationApi,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: VennAnalyticsTracker
) : RestockNotificationsRepository {

    override suspend fun setRestockNotification(
        productId: String,
        variantId: String?,
        subscribe: Boolean
    ): Flow<ApiResult<Unit>> {
        // orEmpty turns a null from getString into the empty string, so the check below covers
        // both a missing key and an empty value.
        val token = (vennSharedPreferences as PreferencesStorage).preferences.getString("fcmToken", "").orEmpty()
        // Without an FCM token, emit an error instead of calling the API
        if (token.isEmpty()) return flow<ApiResult<Unit>> { emit(ApiError(Error())) }

        val request = RestockNotificationRequest(token, productId, variantId)
        val response = if (subscribe) {
            restockApi.addRestockNotification(request)
        } else {
            restockApi.removeRestockNotification(request)
        }.toFlowWrapper()
        // Each collection wraps its own collector in a new RestockNotificationCollector, so the
        // record and analytics updates repeat for every collection of the same already-fetched
        // response.
        return object : Flow<ApiResult<Unit>> {
            override suspend fun collect(collector: FlowCollector<ApiResult<Unit>>) {
                response.collect(
                    RestockNotificationCollector(collector, productId, variantId, subscribe, this@RestockRepository)
                )
            }
        }
    }

    override suspend fun removeAllRestockNotifications(productId: String): Flow<ApiResult<Unit>> {
        val preferences = vennSharedPreferences as PreferencesStorage
        // Unlike setRestockNotification, an empty token does not stop the request; it is sent with
        // that token and an empty variant id.
        val token = preferences.preferences.getString("fcmToken", "") ?: ""
        val request = RestockNotificationRequest(token, productId, "")
        // On success, every record for productId (any variant) is removed from the local
        // records. The response passes through unchanged, and no analytics event is sent.
        return restockApi.removeAllRestockNotifications(request)
            .toFlowWrapper()
            .map { response ->
                if (response is ApiSuccess) preferences.setRestockNotifications(preferences.restockNotifications.orEmpty() - preferences.restockNotifications.orEmpty().filter { it.productId == productId })
                response
            }
    }

    /**
     * Emits a success when the local records hold a restock request for [productId] (any variant),
     * and an error otherwise; nothing is fetched.
     */
    override suspend fun isRestockRequested(productId: String): Flow<ApiResult<Unit>> {
        val records = (vennSharedPreferences as PreferencesStorage).restockNotifications.orEmpty()
        return if (records.any { it.productId == productId }) {
            flowOf(ApiSuccess(Unit))
        } else {
            flowOf(ApiError(NoSuchElementException("No restock request for $productId")))
        }
    }
}
