/*
 * Retrofit endpoints of the customer's loyalty programme: the points summary (tiers, rewards,
 * transactions) and the Google Wallet pass of the membership card.
 */
package app.loyalty

import app.api.ApiResult
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LoyaltyApi {
    @GET("loyalty/summary")
    suspend fun getLoyaltySummary(@Query("customerId") customerId: String): ApiResult<LoyaltySummaryResponse>

    @GET("loyalty/android-wallet")
    suspend fun getAndroidWallet(@Query("customerId") customerId: String): ApiResult<AndroidWalletResponse>
}
