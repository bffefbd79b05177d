/*
 * Retrofit declarations for the info config and the shipping destination list, each a suspend GET
 * whose response is wrapped in ApiResult.
 */
package app.config3

import com.dorravex.model.config.InfoConfig
import app.api.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

interface InfoService {

    /**
     * Cache lifetime set to 2 minutes
     */
    @GET("info")
    @Headers("Cache-Control: max-age=120, must-revalidate")
    suspend fun fetchInfo(): ApiResult<InfoConfig>

    @GET("shopify/available-shipping-destinations")
    suspend fun fetchShippingDestinations(): ApiResult<List<String>>
}
