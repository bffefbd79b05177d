/*
 * Declares the suspend geo-IP lookup, which returns its result wrapped in ApiResult.
 */
package geoip

import retrofit2.http.GET
import retrofit2.http.Query
import com.dorravex.model.api.proip.ProIpResponse
import app.api.ApiResult

interface ProIpApi {
    @GET("json")
    suspend fun fetchProIp(@Query("key") key: String): ApiResult<ProIpResponse>
}
