/*
 * Declares the suspend geo-IP lookup, which returns its result wrapped in ApiResult.
 */
package geoip

import Hq.f_2
import Hq.t_2
import com.dorravex.model.api.proip.ProIpResponse
import app.api.ApiResult

interface ProIpApi {
    @f_2("json")
    suspend fun fetchProIp(@t_2("key") key: String): ApiResult<ProIpResponse>
}
