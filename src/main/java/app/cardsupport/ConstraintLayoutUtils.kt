/*
 * The merchandising service: at start-up it asks the backend for a merchandising session and
 * keeps the session id in shared preferences (merchandisingSessionId), which
 * StoreHeadersInterceptor sends on every call as X-Venn-Merchandising-SID. A failed call leaves a
 * stored id in place. The path is this app's choice (README).
 */
package app.cardsupport

import app.api.ApiResult
import app.checkout.flow2.MerchandisingSessionUpdater
import com.dorravex.model.api.merchandising.MerchandisingSession
import preferences.VennSharedPreferences
import retrofit2.http.GET

class ConstraintLayoutUtils(
    @JvmField val vennSharedPreferences: VennSharedPreferences,
    private val api: MerchandisingApi,
) {

    interface MerchandisingApi {
        @GET("merchandising/session")
        suspend fun fetchMerchandisingSession(): ApiResult<MerchandisingSession>
    }

    /** Fetches a session and stores its id (MerchandisingSessionUpdater). */
    suspend fun startSession() {
        val result = api.fetchMerchandisingSession()
        @Suppress("UNCHECKED_CAST")
        val saveSession = MerchandisingSessionUpdater(this, null) as suspend (ApiResult<*>) -> Any?
        saveSession(result)
    }

    /**
     * startSession under the name its decompiled continuation (app.checkout.flow2.CartContinuation)
     * resumes. Guess: that frame keeps no locals, as startSession needs none.
     */
    suspend fun loadCart() = startSession()
}
