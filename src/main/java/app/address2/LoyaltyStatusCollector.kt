/*
 * Stores the loyalty summary that refreshLoyalty fetches after a sign-in; a failed fetch leaves
 * the stored summary as it is.
 */
package app.address2

import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import kotlinx.coroutines.flow.FlowCollector

class LoyaltyStatusCollector(private val owner: CustomerAccountRepository) : FlowCollector<ApiResult<LoyaltySummaryResponse>> {
    override suspend fun emit(value: ApiResult<LoyaltySummaryResponse>) {
        if (value is ApiSuccess) {
            owner.vennSharedPreferences.setLoyaltySummary(value.value)
        }
    }
}
