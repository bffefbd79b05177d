/*
 * Fetches the signed-in customer's loyalty summary and wallet pass from LoyaltyApi as flows; the
 * account code stores the summary (loyaltySummary) and reads the loyalty config through
 * configProvider. Without a stored customer each flow emits an ApiError.
 */
package app.loyalty

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.config.VennConfig
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import preferences.VennSharedPreferences

class LoyaltyRepository(
    val loyaltyApi: LoyaltyApi,
    val vennSharedPreferences: VennSharedPreferences,
    val configProvider: VennConfig,
) {
    fun fetchLoyaltySummary(): Flow<ApiResult<LoyaltySummaryResponse>> = flow {
        val customerId = vennSharedPreferences.customer?.id
        emit(
            if (customerId == null) ApiError(IllegalStateException("No customer is signed in"))
            else loyaltyApi.getLoyaltySummary(customerId)
        )
    }

    fun fetchAndroidWallet(): Flow<ApiResult<AndroidWalletResponse>> = flow {
        val customerId = vennSharedPreferences.customer?.id
        emit(
            if (customerId == null) ApiError(IllegalStateException("No customer is signed in"))
            else loyaltyApi.getAndroidWallet(customerId)
        )
    }

    /**
     * The loyalty screens' refresh (the membership card, the rewards history): fetches the
     * summary, stores it (loyaltySummary) and hands it to [onSummary]; a failed fetch changes nothing.
     */
    suspend fun refreshLoyaltySummary(onSummary: (LoyaltySummaryResponse) -> Unit) {
        fetchLoyaltySummary().collect { result ->
            if (result is ApiSuccess) {
                vennSharedPreferences.setLoyaltySummary(result.value)
                onSummary(result.value)
            }
        }
    }
}
